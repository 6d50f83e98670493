/*
 * Supplies the created-date row of an order summary: a fixed label plus the order's creation time,
 * reformatted each time orderLiveData emits. The row defines no actions of its own.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.format.format
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository
import app.livedata.LiveValue

internal class OrderCreatedViewModel(
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {
    
    override val content = OrderCreatedItems()
    override val actions = OrderCreatedActions()
    
    inner class OrderCreatedItems : Content {
        
        override val title by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_order_created)) }
        // When the order or its createdAt is null this emits a Text wrapping null, so the LiveData
        // value itself is never null here; the pattern uses 24-hour HH, so 2:07 pm renders as
        // 14:07.
        override val value: LiveData<UiText?> by lazy {
            orderLiveData.map {
                UiText.Text(it?.createdAt?.format("dd/MM/yyyy, HH:mm"))
            }
        }
        // These properties are constant LiveValues set once: no subtitle, no icon, and both flags
        // false.
        override val subtitleRes by lazy { LiveValue<Int?>(null) }
        override val iconRes by lazy { LiveValue<Int?>(null) }
        override val isEnabled by lazy { LiveValue<Boolean>(false) }
        override val isVisible by lazy { LiveValue<Boolean>(false) }
    }
    
    inner class OrderCreatedActions : Actions
}
