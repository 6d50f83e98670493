/*
 * Handles incoming push data and token refreshes for one delegate. Each message goes to the
 * listener registered for its resolved NotificationType, which gets onForeground or onBackground
 * depending on whether the app process is currently started. inForeground is kept current by
 * registering this object with the process lifecycle in onCreate and removing it in onDestroy. New
 * tokens are enrolled on a background scope when a user session exists, and are always set as an
 * analytics user property.
 */
package com.galmerex.feature.notifications.push.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.auth.storage.UserSession
import com.galmerex.notification.type.NotificationDataListener
import com.galmerex.notification.provider.TokenEnrollment
import com.galmerex.push.channel.NotificationChannelChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GalmerexFirebaseMessagingService(
    private var pushSettingsStorage: NotificationChannelChecker,
    private val pushNotificationsRepository: TokenEnrollment,
    private val analyticsController: AnalyticsTracker,
    private val handlers: Map<NotificationType, NotificationDataListener>,
    private val userStorage: UserSession
) : FirebaseMessagingService(), LifecycleObserver {

    /**
     * Written only by the process lifecycle callbacks below; it starts false, so a message that
     * arrives before the first ON_START is treated as background.
     */
    private var inForeground = false
    /**
     * SupervisorJob keeps one failed enroll call from cancelling the scope, so later token uploads
     * can still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob(null))

    private fun registerProcessLifecycleObserver() = ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    /**
     * baseContext here is the context the proxy placed in mBase before calling onCreate;
     * notification channels exist only from API 26, so older devices skip this.
     */
    private fun createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("GALMEREX_CHANNEL_ID", "GALMEREX_NAME", importance).apply {
                description = "GALMEREX_DESC"
            }

            val notificationManager = baseContext.getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
            notificationManager.notificationChannels
        }
    }

    private fun unregisterProcessLifecycleObserver() = ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

    private fun reportToken(token: String) {
        analyticsController.setUserProperties(mapOf("FCM_TOKEN" to token))
    }

    private fun uploadToken(token: String) {
        // When getUser returns null the token is not enrolled here; only reportToken still records
        // it.
        if (userStorage.getUser() != null) {
            scope.launch {
                pushNotificationsRepository.enroll(token)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        createNotificationChannel()
        registerProcessLifecycleObserver()
    }

    override fun onDestroy() {
        super.onDestroy()

        unregisterProcessLifecycleObserver()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Timber.tag("FirebaseMessaging").d("New Message Received: $message")

        // When the checker reports that channels are disabled, the message is dropped before any
        // listener sees it.
        if (!pushSettingsStorage.areChannelsEnabled()) return

        // A type with no entry in handlers yields null and the message is ignored; for example, a
        // type mapped to a listener while inForeground is true calls only
        // onForeground(message.data).
        handlers[NotificationTypeResolver.resolveType(message)]?.also {
            if (inForeground) {
                it.onForeground(message.data)
            } else {
                it.onBackground(message.data)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        inForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        inForeground = true
    }

    override fun onNewToken(token: String) {
        Timber.tag("FirebaseMessaging").d("New Firebase token :$token")

        uploadToken(token)
        reportToken(token)
    }

}
