/*
 * Handles one push type. In the foreground, a SplitNotification built from the payload is handed
 * to a NotificationDialogHandler. In the background, the raw payload is posted as a system
 * notification under the ShareSplitTypeId ordinal.
 */
package com.galmerex.notification.type

import android.content.Context
import com.galmerex.helpers.showNotification
import com.galmerex.h.s.model.SplitNotification
import com.galmerex.notification.ui.NotificationDialogHandler
import kotlin.contracts.ExperimentalContracts

class SplitPushHandler(
    private val context: Context,
    private val splitDialog: NotificationDialogHandler
) : NotificationDataListener {

    private fun buildModel(data: Map<String, String>) : SplitNotification? {
        // Only notificationId is read, and it is null when the key is absent from the payload.
        return SplitNotification(data["notificationId"])
    }

    override fun onForeground(data: Map<String, String>) {
        // The dialog handler takes a list, so the single model is wrapped in a one-element list.
        buildModel(data)?.let { splitDialog.showNotifications(listOf(it)) }
    }

    @ExperimentalContracts
    override fun onBackground(data: Map<String, String>) =
        context.showNotification(ShareSplitTypeId.getTypeOrdinal(), data)
}
