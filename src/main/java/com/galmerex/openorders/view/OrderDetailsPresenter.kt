/*
 * Presents an order's expandable content and wires its details button to the current item's
 * actions. The ExpandableContentBinder is created lazily and receives the actions as its expand
 * commands. When it reports expansion, the button in the attached view gets a click listener.
 */
package com.galmerex.openorders.view

import android.view.View
import android.widget.Button
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.list.binding.expand.ExpandableContentBinder
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel

class OrderDetailsPresenter : ContentPresenter, BindingView {

    private val viewDelegate = ViewHolder()

    private val viewModelLazy = lazy { ExpandableContentBinder(onExpandedListener = {
        getView()?.findViewById<Button>(ViewIds.orderDetailsBtn)?.setOnClickListener {
            // Reads the actions at click time, so a click after clear finds null and does nothing.
            getDetails()?.selectOrder()
        }
    }) }

    private var currentDetails: OpenOrderItemViewModel.OpenOrdersActions? = null
    fun getDetails() = currentDetails
    private val viewModel by viewModelLazy

    fun setDetails(details: OpenOrderItemViewModel.OpenOrdersActions?) {
        currentDetails = details
        viewModel.expandCommands = details
    }

    /**
     * The binder is cleared first, and the actions get onDismiss before being dropped.
     * setDetails(null) then also nulls the binder's expand commands.
     */
    override fun clear() {
        viewModel.clear()
        currentDetails?.onDismiss()
        setDetails(null)
    }

    override fun onLoad() {}

    /**
     * Runs the base attach first, then attaches the binder to the same view.
     */
    override fun attachView(view: View) {
        super<ContentPresenter>.attachView(view)
        viewModel.attachView(view = view)
    }

    override fun setView(view: View) { viewDelegate.view = view }
    override fun getView() = viewDelegate.view
}
