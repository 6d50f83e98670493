/*
 * Holds one nullable notification id; the data class gives value equality and copy.
 */
package com.galmerex.h.s.model

data class SplitNotification(
  val id: String?
)
