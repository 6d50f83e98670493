/*
 * Row view model for the average price per share. The title is a fixed label resource, and the
 * value follows the repository's order through toSummary. Visibility, enabled state, icon and
 * subtitle start as false or null, and the actions keep the default no-op run.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.order.detail.di.OrderDetailsRepository
import com.galmerex.h.t.summary.items.BaseViewModel
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import app.livedata.ext.map
import app.livedata.LiveValue

class AveragePriceViewModel(order: Order, repository: OrderDetailsRepository) :
    OrderViewModel(order, repository) {

    override val content = AveragePriceContent()

    override val actions = AveragePriceActions()

    inner class AveragePriceContent : BaseViewModel.Content {

        // Starts hidden, and this class never changes it; the enabled flag below is likewise fixed
        // at false.
        override val isVisible: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val iconRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }

        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val subtitleRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val title: LiveValue<UiText> by lazy {
            LiveValue<UiText>(
                UiText.StringRes(
                    R.string.label_average_price_per_share
                )
            )
        }
        override val value: LiveData<UiText?> by lazy {
            // A null order maps to a null value, while an order missing shares or amount maps to
            // Text(null).
            orderLiveData.map { it?.toSummary() }
        }
    }

    inner class AveragePriceActions : BaseViewModel.Actions {


    }
}
