/*
 * Opens the order-details screen whenever the OrderIdSource view model publishes an order id.
 * onRefresh subscribes to the id stream for the lifecycle owner. Each non-null id starts
 * OrderDetailsActivity in the historical status, and null values are ignored. clear runs the
 * default clear and then asks the id stream to remove its pending observer.
 */
package com.galmerex.feature.orderDetails.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.h.orders.history.repository.OrderDetailsViewModel

class OrderDetailsRouter(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : SimplePresenter {

    var viewModel: OrderDetailsViewModel.OrderIdSource? = null

    override fun onRefresh() {
        // The observer lambda is created inline and kept in no field, so clear cannot remove it by
        // reference and relies on removePendingObserver instead.
        viewModel?.orderId?.observe(
            lifecycleOwner,
            Observer<String?> { orderId ->
                if (orderId != null) {
                    context.startActivity(
                        OrderDetailsActivity.createIntent(
                            context,
                            orderId,
                            OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL
                        )
                    )
                }
            }
        )
    }

    override fun clear() {
        super.clear()
        viewModel?.orderId?.removePendingObserver()
    }
}
