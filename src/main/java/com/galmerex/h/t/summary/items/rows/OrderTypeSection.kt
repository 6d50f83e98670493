/*
 * Supplies a summary row showing an order's type: a constant label, and a value mapped from the
 * inherited orderLiveData. Every Content property is a lazy delegate, so it is built on first
 * read. Actions declares no members of its own.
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

class OrderTypeSection(order: Order, repository: OrderDetailsRepository) : OrderViewModel(order, repository) {

    override val content = Content()
    override val actions = Actions()

    inner class Content : BaseViewModel.Content {
        override val title: LiveValue<UiText> by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_order_type)) }
        // Each new order emitted is turned into a StringRes for its type's nameRes. A missing
        // order or type gives a StringRes holding null, not a null value.
        override val value: LiveData<UiText?> by lazy { orderLiveData.map { UiText.StringRes(it?.type?.nameRes) } }
        override val subtitleRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val iconRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val isVisible: LiveValue<Boolean> by lazy { LiveValue(false) }
    }

    inner class Actions : BaseViewModel.Actions

}
