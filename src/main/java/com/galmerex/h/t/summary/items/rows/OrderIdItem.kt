/*
 * Describes a visible but disabled order-id row whose value follows the id of the order in
 * orderLiveData, with a copy drawable exposed in the subtitle slot. Running its action posts
 * order.id to messageHolder and, when the dialog holder has an authRoute, shows an info message
 * saying the id was copied. The dialog holder is the only dependency beyond those passed to
 * OrderViewModel.
 */
package com.galmerex.h.t.summary.items.rows

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.R
import com.galmerex.data.model.trading.Order
import com.galmerex.error.message.ErrorMessage
import com.galmerex.h.t.summary.items.BaseViewModel.Actions
import com.galmerex.h.t.summary.items.BaseViewModel.Content
import com.galmerex.h.t.summary.items.OrderViewModel
import com.galmerex.h.t.summary.items.model.UiText
import com.galmerex.order.detail.di.OrderDetailsRepository
import com.galmerex.order.detail.di.OrderDetailsViewModel.DialogHolder

class OrderIdItem(
    private val externalEventsHolder: DialogHolder,
    order: Order,
    repository: OrderDetailsRepository
) : OrderViewModel(order, repository) {

    override val content = OrderIdContent()
    override val actions = OrderIdActions()

    inner class OrderIdContent : Content {

        private val titleData by lazy { LiveValue<UiText>(UiText.StringRes(R.string.label_order_id)) }
        // A null order still yields a UiText.Text that wraps a null id, rather than a null value.
        private val valueData: LiveData<UiText?> by lazy { orderLiveData.map { v -> UiText.Text(v?.id) } }
        private val visibility by lazy { LiveValue<Boolean>(true) }
        // Starts false, so the row begins disabled even though it has an action.
        private val enabled by lazy { LiveValue<Boolean>(false) }
        private val copyIcon by lazy { LiveValue<Int?>(R.drawable.ic_copy) }
        private val icon by lazy { LiveValue<Int?>(null) }

        override val isVisible get() = visibility
        override val title get() = titleData
        override val value get() = valueData
        override val isEnabled get() = enabled
        // The copy drawable id is passed through subtitleRes, while iconRes stays null.
        override val subtitleRes get() = copyIcon
        override val iconRes get() = icon
    }

    inner class OrderIdActions : Actions {
        // Publishes the order id and reports that it was copied
        override fun run() {
            messageHolder.text.postValue(order.id)
            // If authRoute is null, the safe call skips the message, but the id has already been
            // posted on the line above.
            externalEventsHolder.authRoute?.onError(
                ErrorMessage.MessageWithResId(
                    R.string.toast_order_id_copied_to_clipboard,
                    ErrorMessage.MessageType.INFO,
                    ErrorMessage.MessageLifetime.BETWEEN_SCREENS
                )
            )
        }
    }
}
