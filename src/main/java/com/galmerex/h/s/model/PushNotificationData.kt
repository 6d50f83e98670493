/*
 * Serializable, so it can be put into a Bundle or Intent extra; all three fields are nullable.
 */
package com.galmerex.h.s.model

import com.galmerex.data.model.notifications.NotificationType
import java.io.Serializable

data class PushNotificationData(
  val notificationId: String?,
  val orderId: String?,
  val type: NotificationType?
) : Serializable
