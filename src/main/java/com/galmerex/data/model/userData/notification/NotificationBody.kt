/*
 * Wraps a single non-null token string.
 */
package com.galmerex.data.model.userData.notification

data class NotificationBody(val token: String)
