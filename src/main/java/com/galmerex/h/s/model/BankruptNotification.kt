/*
 * Nullable id, team id and team name of one bankruptcy notification.
 */
package com.galmerex.h.s.model

data class BankruptNotification(
  val id: String?,
  val teamId: String?,
  val teamName: String?
)
