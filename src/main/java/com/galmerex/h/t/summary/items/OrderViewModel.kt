/*
 * Base for rows bound to one order, keeping that order and the repository that supplies its live
 * updates.
 */
package com.galmerex.h.t.summary.items

import androidx.lifecycle.LiveData
import com.galmerex.data.model.trading.Order
import com.galmerex.order.detail.di.OrderDetailsRepository

abstract class OrderViewModel(
    protected val order: Order,
    protected val repository: OrderDetailsRepository
) : BaseViewModel() {

    /**
     * Fetched by order id on first access, then shared by every field that maps it.
     */
    protected val orderLiveData: LiveData<Order?> by lazy { repository.getOrder(order.id) }
}
