/*
 * Wires a share row's buy, sell and info buttons to a MySharesActions listener through an
 * ExpandableContentBinder. Setting listener also hands it to the binder as its expand commands.
 * clear tears the binder down, notifies the listener through onDismiss and then drops it.
 */
package com.galmerex.shareitem.view

import android.view.View
import android.widget.Button
import com.galmerex.ViewIds
import com.galmerex.list.binding.expand.ExpandableContentBinder
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.shares.data.MySharesViewModel.MySharesActions
import com.galmerex.ui.view.trading.TransactionButton

class ShareItemReactor : ContentPresenter, BindingView {

    var listener: MySharesActions? = null
        set(value) {
            field = value
            // Reading tradingController here creates the binder if needed, so a listener assigned
            // before attachView still reaches it.
            tradingController.expandCommands = value
        }

    private val viewBinder = ViewHolder()

    private val tradingController by lazy {
        ExpandableContentBinder {
            // The click handlers read listener at click time, so a later listener is used without
            // rebinding; a button missing from the view is skipped.
            getView()?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.setOnClickListener { listener?.onBuy() }
            getView()?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.setOnClickListener { listener?.onSell() }
            getView()?.findViewById<Button>(ViewIds.detailedShareBtn)?.setOnClickListener { listener?.onInfo() }
        }
    }

    override fun clear() {
        tradingController.clear()
        listener?.onDismiss()
        listener = null
    }

    override fun attachView(view: View) {
        super.attachView(view)
        tradingController.attachView(view)
    }

    override fun setView(view: View) {
        viewBinder.view = view
    }

    override fun getView() = viewBinder.view

    override fun onLoad() {
    }

}
