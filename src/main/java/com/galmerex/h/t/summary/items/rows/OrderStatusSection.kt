/*
 * Supplies a summary row showing an order's status: a fixed label, plus a value that follows
 * orderLiveData inherited from OrderViewModel. Content creates each LiveData lazily on first
 * access, and as an inner class it reads the outer section's orderLiveData. Actions adds nothing
 * to BaseViewModel.Actions.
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

class OrderStatusSection(order: Order, repository: OrderDetailsRepository) : OrderViewModel(order, repository) {

    override val content = Content()
    override val actions = Actions()

    inner class Content : BaseViewModel.Content {
        override val title: LiveValue<UiText> by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_order_status)) }
        // A null order or null status still emits a StringRes, which carries a null resource id
        // instead of being a null UiText.
        override val value: LiveData<UiText?> by lazy { orderLiveData.map { UiText.StringRes(it?.status?.nameRes) } }
        override val subtitleRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val iconRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val isVisible: LiveValue<Boolean> by lazy { LiveValue(false) }
    }

    inner class Actions : BaseViewModel.Actions
}
