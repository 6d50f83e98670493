package com.galmerex.notifications.filter

import com.brimedor.firebaseLiveData.data.list.BindableList
import com.galmerex.notifications.list.model.NotificationItemViewModel

/**
 * The notifications list items, filtered by the filter last set.
 */
interface NotificationsSource {
    val items: BindableList<NotificationItemViewModel>

    fun setCallback(callback: NotificationFilter)
}
