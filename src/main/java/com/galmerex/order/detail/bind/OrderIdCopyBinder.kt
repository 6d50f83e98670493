/*
 * Copies an order id to the clipboard, passing label_order_id, each time the source's text
 * LiveData emits while observed. onRefresh starts observing with the given lifecycle owner, and
 * clear stops observing and drops the source, so the source must be set before onRefresh.
 */
package com.galmerex.order.detail.bind

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.extensions.copyToClipboard

class OrderIdCopyBinder(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner
) : SimplePresenter {

    private var orderIdSource: BaseViewModel.Message? = null

    fun setOrderIdSource(value: BaseViewModel.Message?) {
        orderIdSource = value
    }

    override fun clear() {
        super.clear()
        orderIdSource?.text?.removeObserver(orderIdObserver)
        orderIdSource = null
    }

    override fun onRefresh() {
        orderIdSource?.text?.observe(lifecycleOwner, orderIdObserver)
    }

    private val orderIdObserver = Observer<String> { orderId ->
        context.copyToClipboard(orderId, R.string.label_order_id)
    }
}
