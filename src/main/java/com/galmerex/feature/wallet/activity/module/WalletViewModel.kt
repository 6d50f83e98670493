/*
 * Abstract view model contract for the wallet screen, exposing a notification listener, a message
 * provider and a setter for the notification resource id.
 */
package com.galmerex.feature.wallet.activity.module

import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.CreateListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.message.ActionDetails

abstract class WalletViewModel : ScreenViewModel() {

    abstract val notificationListener: NotificationListener

    abstract val messageProvider: MessageProvider

    abstract fun setNotificationResId(notificationResId: Int?)


    /**
     * Gets the create callback from CreateListener and adds a way to push a new notification id
     * later.
     */
    interface NotificationListener : CreateListener {
        fun onNotificationIdChanged(id: Int)
    }

    interface MessageProvider : ActionDetails

}
