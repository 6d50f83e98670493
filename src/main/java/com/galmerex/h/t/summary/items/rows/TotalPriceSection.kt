/*
 * Supplies a summary row showing an order's total price. It has a fixed title and a value derived
 * from the inherited orderLiveData through TotalPriceFormatter. Content fields are built lazily
 * and the Actions class adds nothing.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.order.detail.di.OrderDetailsRepository
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import app.livedata.LiveValue
import app.livedata.ext.map

class TotalPriceSection(order: Order, repository: OrderDetailsRepository) : OrderViewModel(order, repository) {

    override val content = Content()
    override val actions = Actions()

    inner class Content : BaseViewModel.Content {
        override val title: LiveValue<UiText> by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_total_order_price)) }
        // A null order maps to a null UiText. Otherwise toDisplayItem builds the text, and its
        // result must fit UiText?.
        override val value: LiveData<UiText?> by lazy { orderLiveData.map { order -> order?.let { TotalPriceFormatter.toDisplayItem(it) } } }
        override val subtitleRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val iconRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
        // Both flags start as false, and nothing in this class changes them.
        override val isVisible: LiveValue<Boolean> by lazy { LiveValue(false) }
    }

    inner class Actions : BaseViewModel.Actions
}
