/*
 * Row view model for an order's action. Its title is a fixed label resource, and its value follows
 * the repository's order. Visibility, enabled state, icon and subtitle start as false or null, and
 * its actions keep the default no-op run.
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

class ActionSummaryViewModel(order: Order, repository: OrderDetailsRepository) :
    OrderViewModel(order, repository) {

    override val content = ActionContent()

    override val actions = ActionsHolder()

    inner class ActionContent : BaseViewModel.Content {

        // Starts hidden, and nothing in this class sets it to true.
        override val isVisible: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val iconRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val isEnabled: LiveValue<Boolean> by lazy { LiveValue(false) }
        override val subtitleRes: LiveValue<Int?> by lazy { LiveValue<Int?>(null) }
        override val title: LiveValue<UiText> by lazy {
            LiveValue<UiText>(UiText.StringRes(R.string.label_action)) }
        override val value: LiveData<UiText?> by lazy {
            // A missing order or action still emits a StringRes whose id is null, not a null
            // UiText.
            orderLiveData.map { UiText.StringRes(it?.action?.nameRes) }
        }
    }

    inner class ActionsHolder : BaseViewModel.Actions
}
