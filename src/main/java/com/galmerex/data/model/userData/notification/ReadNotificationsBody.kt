/*
 * Pairs one shown flag with a non-null list of notification ids, and the list may be empty.
 */
package com.galmerex.data.model.userData.notification

data class ReadNotificationsBody(val shown: Boolean, val notificationIds: List<String>)
