/*
 * Nullable id, title and content of one custom message notification.
 */
package com.galmerex.h.s.model

data class CustomMessageNotification(
  val id: String?,
  val title: String?,
  val content: String?
)
