/*
 * Keeps the currently attached activity and at most one split-notification dialog shown on it. It
 * registers itself for activity lifecycle callbacks on construction, and attach and detach set and
 * clear the stored activity. showNotifications opens the dialog there; accepting marks the ids
 * read in a main-thread coroutine and opens the home notifications tab, while declining only marks
 * them read.
 */
package com.galmerex.notification.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.common.dialog.extensions.isActive
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.h.s.model.SplitNotification
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.ui.view.model.BottomTab
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Shows the split share notification dialog on the currently attached activity.
 */
@Singleton
class NotificationDialogHandler @Inject constructor(
    context: Context,
    private val repository: NotificationRepository
) : NotificationLifecycleCallbacks {

    private var dialog: InfoDialog? = null
    private var activity: AppCompatActivity? = null
    /**
     * A failed cast yields null, and init then skips registration.
     */
    private val application = context.applicationContext as? Application
    /**
     * SupervisorJob keeps one failed marking request from cancelling later launches in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        application?.registerActivityLifecycleCallbacks(this)
    }

    override fun attach(activity: AppCompatActivity) {
        this.activity = activity
    }

    override fun detach(activity: AppCompatActivity) {
        this.activity = null
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun showNotifications(notifications: List<SplitNotification>) {
        if (notifications.isEmpty()) return
        // While a dialog is active, the notifications passed now are dropped. With no attached
        // activity, dialog becomes null.
        if (dialog.isActive().not()) {
            dialog = activity?.showSplitNotificationDialog(
                onAccept = { sendIdsAndOpenScreen(notifications) },
                onDecline = { sendNotificationIds(notifications) }
            )
        }
    }

    private fun sendNotificationIds(notifications: List<SplitNotification>) {
        scope.launch {
            // Null ids are removed before sending, so ["a", null, "b"] becomes ["a", "b"].
            val ids: List<String> = notifications.map { notification -> notification.id }
                .filterNot { id -> id == null }
                .map { id -> id!! }
            repository.markNotificationsRead(ids)
        }
    }

    private fun sendIdsAndOpenScreen(notifications: List<SplitNotification>) {
        scope.launch {
            val ids: List<String> = notifications.map { notification -> notification.id }
                .filterNot { id -> id == null }
                .map { id -> id!! }
            repository.markNotificationsRead(ids)
        }
        // Runs at once, without waiting for the launched marking request to finish.
        openNotificationsScreen()
    }

    private fun openNotificationsScreen() {
        activity?.let { activity ->
            activity.startActivityAndClearStack(
                intent = HomeActivity.IntentFactory.createIntent(
                    activity,
                    bottomNavigationItem = BottomTab.NOTIFICATIONS
                ),
                clearFlag = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }
}
