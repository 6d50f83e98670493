/*
 * A singleton that registers itself for the app's activity callbacks in its constructor, keeps the
 * resumed AppCompatActivity, and builds an AlertDialog on it when showNotifications is called.
 * Notifications that arrive while no activity is resumed, or while a dialog is already showing,
 * are dropped rather than queued.
 */
package com.galmerex.notification.ui

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.h.s.model.BankruptNotification
import com.galmerex.network.factory.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Tells the user, on the resumed activity, which of their teams went bankrupt; closing the dialog
 * marks those notifications as read.
 */
@Singleton
class BankruptcyDialog @Inject constructor(
    context: Context,
    private val repository: NotificationRepository
) : NotificationLifecycleCallbacks {

    private var activity: AppCompatActivity? = null
    private var dialog: AlertDialog? = null
    /**
     * SupervisorJob keeps one failed mark-read call from cancelling later ones, and nothing here
     * cancels the scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun attach(activity: AppCompatActivity) {
        this.activity = activity
    }

    override fun detach(activity: AppCompatActivity) {
        if (this.activity == activity) {
            // A plain pause leaves the dialog up; only finishing or a configuration change
            // dismisses it, because the dialog's window belongs to that activity.
            if (activity.isFinishing || activity.isChangingConfigurations) dismiss()
            this.activity = null
        }
    }

    fun showNotifications(notifications: List<BankruptNotification>) {
        val activity = activity ?: return
        if (notifications.isEmpty() || dialog?.isShowing == true) return
        // Null team names are skipped: names "A", null, "B" give "A, B" with joinToString's
        // default separator.
        val teams = notifications.mapNotNull { it.teamName }.joinToString()
        // Only the close button marks the ids read, leaving out null ids; a dialog closed any
        // other way, or through dismiss(), leaves them unread.
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.title_dialog_team_bankrupt)
            .setMessage(activity.getString(R.string.desc_dialog_team_bankrupt, teams))
            .setPositiveButton(R.string.button_close) { _, _ ->
                scope.launch { repository.markNotificationsRead(notifications.mapNotNull { it.id }) }
            }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
