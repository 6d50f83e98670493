/*
 * Acts as the single Firebase messaging service the system talks to, and passes every callback on
 * to an injected set of FirebaseMessagingService delegates. onCreate must run first: it injects
 * the set, points each delegate's base context at this service, and only then starts the
 * delegates. The other callbacks log where shown and pass their arguments on unchanged.
 */
package com.galmerex.feature.notifications.push.services

import timber.log.Timber
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class FirebaseMessagingProxyService : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Delegates are plain injected instances that receive callbacks only through this proxy, in
     * the set's iteration order.
     */
    @Inject
    lateinit var messagingServices: Set<@JvmSuppressWildcards FirebaseMessagingService>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        // Injection must come before the loops below, because reading messagingServices before it
        // throws for an uninitialized lateinit.
        AndroidInjection.inject(this)
        // Each delegate's mBase field is replaced with this service, so Context calls inside it,
        // such as getSystemService, resolve through the running proxy; this has to happen before
        // their onCreate.
        messagingServices.forEach { it.injectContext(this@FirebaseMessagingProxyService) }
        messagingServices.forEach { it.onCreate() }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()

        Timber.tag(TAG).d("onDeletedMessages")

        messagingServices.forEach { it.onDeletedMessages() }
    }

    override fun onDestroy() {
        super.onDestroy()
        messagingServices.forEach { it.onDestroy() }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        Timber.tag(TAG).d("from: ${remoteMessage.from}")
        Timber.tag(TAG).d("data: ${remoteMessage.data}")
        Timber.tag(TAG).d("notification: ${remoteMessage.notification}")

        messagingServices.forEach { it.onMessageReceived(remoteMessage) }
    }

    override fun onMessageSent(message: String) {
        super.onMessageSent(message)

        Timber.tag(TAG).d("onMessageSent: $message")

        messagingServices.forEach { it.onMessageSent(message) }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        messagingServices.forEach { it.onNewToken(token) }
    }

    override fun onSendError(message: String, e: Exception) {
        super.onSendError(message, e)

        Timber.tag(TAG).e(e, "onSendError: $message")

        messagingServices.forEach { it.onSendError(message, e) }
    }
}
