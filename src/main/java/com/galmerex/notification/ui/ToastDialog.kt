/*
 * Every public method funnels into show, which needs non-empty text, shows a long toast on the
 * given context, and then launches a mark-read call for the id on a main-dispatcher scope held for
 * the singleton's lifetime.
 */
package com.galmerex.notification.ui

import android.content.Context
import android.widget.Toast
import com.galmerex.h.s.model.CustomMessageNotification
import com.galmerex.h.s.model.OrderNotification
import com.galmerex.network.factory.NotificationRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Shows order and custom-message notifications as toasts over the app, and marks each shown one
 * as read.
 */
@Singleton
class ToastDialog @Inject constructor(
    private val context: Context,
    private val repository: NotificationRepository
) {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    fun showOrderNotification(notification: OrderNotification) =
        show(notification.id, notification.description)

    fun showCustomMessage(notification: CustomMessageNotification) =
        show(notification.id, listOfNotNull(notification.title, notification.content).joinToString("\n"))

    fun showCustomNotification(notification: CustomMessageNotification) = showCustomMessage(notification)

    private fun show(id: String?, text: String?) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        // A null id still shows the toast but marks nothing read.
        id?.let { scope.launch { repository.markNotificationsRead(listOf(it)) } }
    }
}
