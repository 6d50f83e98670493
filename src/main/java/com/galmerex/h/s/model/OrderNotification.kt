/*
 * Nullable record of one order notification: its type, the order's id and Order.Type, plus
 * description text.
 */
package com.galmerex.h.s.model

import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.model.trading.Order

data class OrderNotification(
  val id: String?,
  val type: NotificationType?,
  val orderId: String?,
  val orderType: Order.Type?,
  val description: String?
)
