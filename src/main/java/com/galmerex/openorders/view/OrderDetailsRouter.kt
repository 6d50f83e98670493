/*
 * Opens the order details screen when an order's selected-id stream emits. setDetailsItem stores
 * the source during bind, onRefresh observes its live data under the given lifecycle owner, and
 * clear removes the pending observer.
 */
package com.galmerex.openorders.view

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.openorders.data.OpenOrdersViewModel as OpenOrderItemViewModel

class OrderDetailsRouter(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : SimplePresenter {

    private var detailsItem: OpenOrderItemViewModel.SelectedOrderIdSource? = null

    override fun clear() {
        super.clear()
        detailsItem?.selectedOrderIdLiveData?.removePendingObserver()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Null ids are ignored. A non-null id starts OrderDetailsActivity with the ACTIVE initial
        // execution status.
        detailsItem?.selectedOrderIdLiveData?.observe(lifecycleOwner, Observer { orderId ->
            if (orderId != null) {
                context.startActivity(OrderDetailsActivity.createIntent(
                    context, orderId, OrderDetailsActivity.InitialOrderExecutionStatus.ACTIVE))
            }
        })
    }

    /**
     * Only stores the source. Observation starts in onRefresh, so a source set after that call is
     * not observed until the next refresh.
     */
    fun setDetailsItem(detailsItem: OpenOrderItemViewModel.SelectedOrderIdSource?) {
        this.detailsItem = detailsItem
    }
}
