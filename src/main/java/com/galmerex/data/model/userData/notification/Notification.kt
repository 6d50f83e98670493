/*
 * Describes one notification: the id is required, while title, description, update time, type and
 * variables may be null.
 */
package com.galmerex.data.model.userData.notification

import com.galmerex.data.model.notifications.NotificationType
import e.a.a.mapping.DataKey
import org.joda.time.DateTime

data class Notification(
        @DataKey val id: String,
        val title: String?,
        val description: String?,
        val shown: Boolean = false,
        val updatedAt: DateTime?,
        val type: NotificationType?,
        val variables: NotificationVariables?
)
