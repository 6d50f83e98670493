/*
 * Shared base for the share order notifiers. Each subclass supplies a NotificationType, and the
 * matching repository LiveData is fetched once, at construction. attach subscribes with
 * observeForever and stop unsubscribes, so the two must be paired.
 */
package com.galmerex.notification.share

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notification.observer.ActivityBinder
import com.galmerex.notification.mapper.toOrderNotification
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.ToastDialog
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
abstract class ShareNotifier(
    notificationType: NotificationType,
    repository: NotificationRepository,
    private val context: Context,
    private val toast: ToastDialog
) : ActivityBinder {

    private val notifications: LiveData<List<Notification>?> =
        repository.getNotificationsByType(notificationType)

    override fun attach(activity: AppCompatActivity) {
        notifications.observeForever(observer)
    }

    override fun stop() {
        notifications.removeObserver(observer)
    }

    /**
     * A null list is ignored. Each notification is mapped with the stored context and shown as its
     * own order toast.
     */
    private val observer = Observer<List<Notification>?> { data ->
        data?.forEach { notification ->
            toast.showOrderNotification(notification.toOrderNotification(context))
        }
    }
}
