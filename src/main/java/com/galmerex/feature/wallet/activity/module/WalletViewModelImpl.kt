/*
 * Holds the wallet notification id and shows it as an info message through whatever AuthRoute the
 * message provider currently holds. The id is set by the provider module from the intent, and the
 * listener shows it when the screen is created or when a new id arrives.
 */
package com.galmerex.feature.wallet.activity.module

import com.galmerex.f.a.message.AuthRoute
import com.galmerex.error.message.ErrorMessage

class WalletViewModelImpl : WalletViewModel() {

    /**
     * Null until setNotificationResId is called. A value of 0 is also treated as unset by
     * showNotification.
     */
    private var notificationResId: Int? = null

    val notificationResIdValue: Int?
        get() = notificationResId

    override val notificationListener: NotificationListener = NotificationListenerImpl()
    override val messageProvider: MessageProvider = MessageProviderImpl()


    override fun setNotificationResId(notificationResId: Int?) {
        this.notificationResId = notificationResId
    }


    inner class NotificationListenerImpl : NotificationListener {

        private fun showNotification() {
            // 0 is the intent extra's default and means no notification was requested
            notificationResIdValue?.takeIf { it != 0 }?.let {
                // If no AuthRoute has been set on the message provider yet, the message is
                // silently skipped. For example, an id of R.string.x with a route set gives
                // onError(MessageWithResId(R.string.x, INFO)).
                messageProvider.authRoute?.onError(ErrorMessage.MessageWithResId(it, ErrorMessage.MessageType.INFO))
            }
        }

        override fun onCreate() {
            showNotification()
        }

        /**
         * The new id is stored first, so a later onCreate shows this id again rather than the one
         * from the intent.
         */
        override fun onNotificationIdChanged(id: Int) {
            setNotificationResId(id)
            showNotification()
        }

    }

    inner class MessageProviderImpl : MessageProvider {
        private var message: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = message

        override fun setAuthRoute(authRoute: AuthRoute?) {
            message = authRoute
        }
    }

}
