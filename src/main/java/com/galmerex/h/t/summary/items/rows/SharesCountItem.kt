/*
 * Describes a hidden, disabled number-of-shares row whose value is the order amount formatted as a
 * share count. It has no subtitle or icon and keeps the default action. Each observable is created
 * lazily the first time its getter is read.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.h.t.summary.items.BaseViewModel.Actions
import com.galmerex.h.t.summary.items.BaseViewModel.Content
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository

class SharesCountItem(
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {

    override val content = SharesCountContent()
    override val actions = SharesCountActions()

    inner class SharesCountContent : Content {

        private val titleData by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_number_of_shares)) }

        private val valueData: LiveData<UiText?> by lazy {
            // When the order is null, a null amount is passed straight to
            // NumberFormatter.formatShares, and the result is always wrapped in UiText.Text, so
            // the mapped value is never null itself.
            orderLiveData.map { v -> UiText.Text(NumberFormatter.formatShares(v?.amount)) }
        }

        // Starts false, and enabled below also starts false, so the row begins both hidden and
        // disabled.
        private val visibility by lazy { LiveValue<Boolean>(false) }

        private val enabled by lazy { LiveValue<Boolean>(false) }

        private val subtitle by lazy { LiveValue<Int?>(null) }

        private val icon by lazy { LiveValue<Int?>(null) }

        override val isVisible get() = visibility
        override val title get() = titleData
        override val value get() = valueData
        override val isEnabled get() = enabled
        override val subtitleRes get() = subtitle
        override val iconRes get() = icon
    }

    inner class SharesCountActions : Actions {
        /**
         * Adds nothing to the inherited Actions behaviour.
         */
        override fun run() {
            super.run()
        }
    }
}
