/*
 * Handles one push type. In the foreground, the payload is turned into a BankruptNotification and
 * shown by BankruptcyDialog. In the background, the raw payload is posted as a system notification
 * under the TeamBankruptTypeId ordinal.
 */
package com.galmerex.notification.type

import android.content.Context
import com.galmerex.helpers.showNotification
import com.galmerex.h.s.model.BankruptNotification
import com.galmerex.notification.ui.BankruptcyDialog
import kotlin.contracts.ExperimentalContracts

class BankruptcyPushHandler(
    private val context: Context,
    private val bankruptcyDialog: BankruptcyDialog
) : NotificationDataListener {

    /**
     * Map lookups return null for absent keys, so a missing notificationId, teamId or teamName
     * reaches the model as null rather than throwing.
     */
    private fun buildModel(data: Map<String, String>) : BankruptNotification? {
        return BankruptNotification(data["notificationId"], data["teamId"], data["teamName"])
    }

    override fun onForeground(data: Map<String, String>) {
        // The dialog takes a list, so the single model is wrapped in a one-element list.
        buildModel(data)?.let { bankruptcyDialog.showNotifications(listOf(it)) }
    }

    @ExperimentalContracts
    override fun onBackground(data: Map<String, String>) {
        context.showNotification(TeamBankruptTypeId.getTypeOrdinal(), data)
    }
}
