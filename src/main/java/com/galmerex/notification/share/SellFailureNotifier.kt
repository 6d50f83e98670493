/*
 * Binds order toasts for SHARE_SELL_UNSUCCESSFUL notifications. It only fixes that type and passes
 * the injected dependencies to ShareNotifier, which does all observing and display.
 */
package com.galmerex.notification.share

import android.content.Context
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.notification.ui.ToastDialog
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts

@ExperimentalContracts
class SellFailureNotifier @Inject constructor(
    context: Context,
    repository: NotificationRepository,
    toast: ToastDialog
) : ShareNotifier(NotificationType.SHARE_SELL_UNSUCCESSFUL, repository, context, toast)
