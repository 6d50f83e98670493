package com.galmerex.notifications.filter

import com.brimedor.firebaseLiveData.data.item.ItemData as FireRawData
import com.galmerex.data.model.notifications.NotificationType
import org.joda.time.DateTime

data class NotificationsOrganisableData(
        val updatedAt: DateTime?,
        val type: NotificationType?
) : FireRawData
