/*
 * Describes a hidden fill-rate row in an order summary. It has a fixed title, a value derived from
 * the order's live data, a tooltip string shown in the icon slot, and the default action. Each
 * content getter returns an observable that is built lazily the first time it is read.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.h.t.summary.items.BaseViewModel.Actions
import com.galmerex.h.t.summary.items.BaseViewModel.Content
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository

class FillRateItem(
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {

    /**
     * Both members are created during construction, but the lazy fields inside them are only
     * created when a getter is first read.
     */
    override val content = FillRateContent()
    override val actions = FillRateActions()

    inner class FillRateContent : Content {

        private val titleData by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_fill_rate)) }

        private val valueData: LiveData<UiText?> by lazy {
            // A null order maps to null rather than to a UiText, so only a present order reaches
            // ProcessedAmountFormatter.toDisplayItem.
            orderLiveData.map { v -> v?.let { ProcessedAmountFormatter.toDisplayItem(it) } }
        }

        // Starts false, so the row begins hidden.
        private val visibility by lazy { LiveValue<Boolean>(false) }

        private val enabled by lazy { LiveValue<Boolean>(true) }

        private val subtitle by lazy { LiveValue<Int?>(null) }

        // The tooltip string id is exposed through iconRes below, not through a separate tooltip
        // member.
        private val tooltip by lazy { LiveValue<Int?>(R.string.tooltip_fill_rate) }

        override val isVisible get() = visibility
        override val title get() = titleData
        override val value get() = valueData
        override val isEnabled get() = enabled
        override val subtitleRes get() = subtitle
        override val iconRes get() = tooltip
    }

    inner class FillRateActions : Actions {
        /**
         * Adds nothing to the inherited Actions behaviour.
         */
        override fun run() {
            super.run()
        }
    }
}
