/*
 * Handles one push type. In the foreground, the payload is mapped to an order notification and
 * toasted. In the background, it is posted as a system notification under the
 * ShareSellSuccessfulTypeId ordinal.
 */
package com.galmerex.notification.type

import android.content.Context
import com.galmerex.helpers.showNotification
import com.galmerex.notification.mapper.createOrderNotification
import com.galmerex.notification.ui.ToastDialog
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
class OfferPushHandler(
    private val context: Context,
    private val toast: ToastDialog
) : NotificationDataListener {

    override fun onForeground(data: Map<String, String>) {
        // If createOrderNotification returns null, nothing is displayed.
        val orderNotification = createOrderNotification(context, data)
        orderNotification?.let {
            toast.showOrderNotification(it)
        }
    }

    /**
     * The payload map is forwarded untouched with the type ordinal.
     */
    override fun onBackground(data: Map<String, String>) =
        context.showNotification(ShareSellSuccessfulTypeId.getTypeOrdinal(), data)
}
