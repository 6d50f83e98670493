/*
 * Shows pending share-split notifications in a dialog while bound to an activity. attach
 * subscribes one shared observer to the repository's SHARE_SPLIT LiveData. Each non-null emission
 * is mapped with toSplitNotification and passed to the dialog handler, and stop removes the
 * observer and dismisses the dialog.
 */
package com.galmerex.h.s.b.splitshare

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.mapper.toSplitNotification
import com.galmerex.notification.observer.ActivityBinder
import com.galmerex.notification.ui.NotificationDialogHandler
import javax.inject.Inject

class SplitNotificationPresenter @Inject constructor(
    private val repository: NotificationRepository,
    private val dialog: NotificationDialogHandler
) : ActivityBinder {
    /**
     * Lazy, so the repository is queried on the first attach or stop and the same LiveData is
     * reused afterwards.
     */
    private val splitNotifications: LiveData<List<Notification>?> by lazy {
        repository.getNotificationsByType(NotificationType.SHARE_SPLIT)
    }

    private val observer = Observer<List<Notification>?> { result ->
        result?.let { notifications ->
            dialog.showNotifications(notifications.map {
                it.toSplitNotification()
            })
        }
    }

    override fun attach(activity: AppCompatActivity) {
        // observeForever ignores the activity lifecycle, so without a matching stop the observer
        // keeps firing.
        splitNotifications.observeForever(observer)
    }

    override fun stop() {
        splitNotifications.removeObserver(observer)
        dialog.dismissDialog()
    }
}
