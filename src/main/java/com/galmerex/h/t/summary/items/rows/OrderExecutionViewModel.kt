/*
 * Supplies a date row whose label and value both depend on whether the order is executed: executed
 * orders show the execution time, all others the last update time. Title and value are separate
 * maps over the same orderLiveData, and each calls isExecuted() on its own. Their branch choices
 * therefore agree only because both read the same emitted order. The row defines no actions of its
 * own.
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
import com.galmerex.order.detail.di.isExecuted
import app.livedata.LiveValue

internal class OrderExecutionViewModel(
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {
    
    override val content = OrderExecutionItems()
    override val actions = OrderExecutionActions()
    
    inner class OrderExecutionItems : Content {
        
        // A null order fails the == true test and falls to the last-update label, so a title is
        // always emitted.
        override val title: LiveData<UiText> by lazy {
            orderLiveData.map {
                when {
                    it?.isExecuted() == true -> UiText.StringRes(R.string.label_execution_date)
                    else -> UiText.StringRes(R.string.label_last_update_date)
                }
            }
        }
        // A missing order or timestamp yields a Text wrapping null rather than a null UiText. An
        // executed order whose executedAt is null still shows empty text; it does not fall back to
        // updatedAt.
        override val value: LiveData<UiText?> by lazy {
            orderLiveData.map {
                UiText.Text(
                    when {
                        // The == true check smart-casts it to non-null here, which is why
                        // executedAt is read without ?.
                        it?.isExecuted() == true -> {
                            it.executedAt?.format("dd/MM/yyyy, HH:mm")
                        }
                        else -> {
                            it?.updatedAt?.format("dd/MM/yyyy, HH:mm")
                        }
                    }
                )
            }
        }
        // These properties are constant LiveValues set once: no subtitle, no icon, and both flags
        // false.
        override val subtitleRes by lazy { LiveValue<Int?>(null) }
        override val iconRes by lazy { LiveValue<Int?>(null) }
        override val isEnabled by lazy { LiveValue<Boolean>(false) }
        override val isVisible by lazy { LiveValue<Boolean>(false) }
    }
    
    inner class OrderExecutionActions : Actions
}
