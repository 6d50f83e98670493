/*
 * Shows each CUSTOM notification as its own toast while bound. The LiveData is requested from the
 * repository at construction. attach subscribes with observeForever, and stop must be called to
 * unsubscribe.
 */
package com.galmerex.notification.custom

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notification.observer.ActivityBinder
import com.galmerex.notification.mapper.toCustomMessageNotification
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.ToastDialog
import javax.inject.Inject

class CustomNotifier @Inject constructor(
    repository: NotificationRepository,
    private val toast: ToastDialog
) : ActivityBinder {

    private val notifications: LiveData<List<Notification>?> =
        repository.getNotificationsByType(NotificationType.CUSTOM)

    override fun attach(activity: AppCompatActivity) {
        notifications.observeForever(observer)
    }

    override fun stop() {
        notifications.removeObserver(observer)
    }

    /**
     * A null emission is skipped. A list of three notifications gives three separate
     * showCustomNotification calls.
     */
    private val observer = Observer<List<Notification>?> { data ->
        data?.forEach { notification ->
            toast.showCustomNotification(notification.toCustomMessageNotification())
        }
    }
}
