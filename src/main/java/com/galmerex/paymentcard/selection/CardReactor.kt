package com.galmerex.paymentcard.selection

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.depositmethod.repository.PaymentScreenNavigator

/**
 * Turns taps on the card row into navigator calls; with no listener set, taps do nothing.
 */
class CardReactor : ContentPresenter, BindingView {
    
    private val container: ViewHolder = ViewHolder()

    var listener: PaymentScreenNavigator? = null

    /* Lifecycle Methods */

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onLoad() {
        // Click listeners are looked up on the current container view, so onLoad must run after
        // setView or nothing is wired.
        getContainerView()?.findViewById<AppCompatImageButton>(ViewIds.editIB)?.setOnClickListener { listener?.edit() }
        getContainerView()?.findViewById<AppCompatImageButton>(ViewIds.removeIB)?.setOnClickListener { listener?.remove() }
        getContainerView()?.setOnClickListener { _ -> listener?.select() }
    }

    /* BindingView */

    override fun setView(view: View?) {
        container.setView(view)
    }

    override fun getContainerView(): View? = container.view
}
