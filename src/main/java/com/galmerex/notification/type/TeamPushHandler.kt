/*
 * Handles custom-message pushes. In the foreground, a CustomMessageNotification built from the
 * payload is shown through the toast's showCustomMessage. In the background, the payload is posted
 * as a system notification under the CustomTypeId ordinal. This is the only handler here whose
 * constructor is marked for injection.
 */
package com.galmerex.notification.type

import android.content.Context
import com.galmerex.helpers.showNotification
import com.galmerex.notification.mapper.getCustomContent
import com.galmerex.notification.mapper.getCustomTitle
import com.galmerex.h.s.model.CustomMessageNotification
import com.galmerex.notification.ui.ToastDialog
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts

class TeamPushHandler @Inject constructor(
    private val context: Context,
    private val toast: ToastDialog
) : NotificationDataListener {

    /**
     * Title and content come from the getCustomTitle and getCustomContent extensions on the
     * payload map. The id is a plain lookup and is null if the key is missing.
     */
    private fun buildModel(data: Map<String, String>) : CustomMessageNotification? {
        return CustomMessageNotification(
            data["notificationId"],
            data.getCustomTitle(),
            data.getCustomContent()
        )
    }

    override fun onForeground(data: Map<String, String>) {
        // Custom messages go through showCustomMessage instead of the order-notification path used
        // by the order handlers.
        buildModel(data)?.let { toast.showCustomMessage(it) }
    }

    @ExperimentalContracts
    override fun onBackground(data: Map<String, String>) =
        context.showNotification(CustomTypeId.getTypeOrdinal(), data)
}
