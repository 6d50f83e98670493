package com.galmerex.notification.type

import com.galmerex.data.model.notifications.NotificationType
import dagger.MapKey

/**
 * Map key of the push handlers: the notification type that each handler takes.
 */
@MapKey
annotation class NotificationTypeKey(val value: NotificationType)
