/*
 * Shows team-bankruptcy notifications in a dialog while an activity is bound. attach subscribes an
 * observer to the repository's TEAM_BANKRUPT LiveData. Each non-null list is mapped and handed to
 * the dialog as a whole. stop unsubscribes and dismisses the dialog, so every attach needs a
 * matching stop.
 */
package com.galmerex.notification.bankrupt

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notification.observer.ActivityBinder
import com.galmerex.notification.mapper.toBankruptNotification
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.BankruptcyDialog
import javax.inject.Inject

class TeamBankruptNotifier @Inject constructor(
    private val repository: NotificationRepository,
    private val dialog: BankruptcyDialog
) : ActivityBinder {

    /**
     * Lazy, so the repository is first queried when attach or stop first reads notifications, not
     * at injection.
     */
    private val teamBankruptLiveData: LiveData<List<Notification>?> by lazy {
        repository.getNotificationsByType(NotificationType.TEAM_BANKRUPT)
    }

    override fun attach(activity: AppCompatActivity) {
        // observeForever ignores the activity's lifecycle, so only stop removes this observer.
        notifications.observeForever(observer)
    }

    override fun stop() {
        notifications.removeObserver(observer)
        dialog.dismiss()
    }

    private val notifications: LiveData<List<Notification>?>
        get() = teamBankruptLiveData

    private val observer = Observer<List<Notification>?> { notifications ->
        notifications?.let {
            dialog.showNotifications(notifications.map { it.toBankruptNotification() })
        }
    }
}
