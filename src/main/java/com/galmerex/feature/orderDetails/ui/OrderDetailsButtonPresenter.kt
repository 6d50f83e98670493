/*
 * Wires the order-details button so that a click asks the Actions view model to copy the order id.
 * The binder is created lazily, on the first view-model assignment or the first attachView,
 * whichever comes first. Each assignment to viewModel also hands the same object to the binder as
 * its expand commands. clear tears down the binder, then calls onDismiss on the current view model
 * before dropping it.
 */
package com.galmerex.feature.orderDetails.ui

import android.view.View
import android.widget.Button
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel
import com.galmerex.list.binding.expand.ExpandableContentBinder

class OrderDetailsButtonPresenter : ContentPresenter, BindingView by ViewHolder() {

    /**
     * Because the setter reaches buttonPresenter, assigning here (null included) creates the lazy
     * binder if it does not exist yet.
     */
    var viewModel: OrderDetailsViewModel.Actions? = null
        set(value) {
            field = value
            buttonPresenter.expandCommands = value
        }

    private val buttonPresenter by lazy {
        // The click lambda reads viewModel when the click happens, so the model assigned most
        // recently receives copyOrderId, and a click after clear does nothing.
        ExpandableContentBinder {
            containerView?.findViewById<Button>(ViewIds.orderDetailsBtn)
                ?.setOnClickListener { viewModel?.copyOrderId() }
        }
    }

    override fun onLoad() {}

    override fun attachView(view: View) {
        super.attachView(view)
        buttonPresenter.attachView(view)
    }

    /**
     * Order matters: onDismiss must run before the field is nulled, or it would be skipped.
     */
    override fun clear() {
        buttonPresenter.clear()
        viewModel?.onDismiss()
        viewModel = null
    }
}
