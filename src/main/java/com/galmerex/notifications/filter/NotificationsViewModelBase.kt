package com.galmerex.notifications.filter

import androidx.lifecycle.LiveData
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.list.ListViewModel
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Splits a notifications screen into list state to observe and actions it can receive.
 */
abstract class NotificationsViewModelBase : ScreenViewModel() {
    interface NotificationsListState : ListViewModel<NotificationItemViewModel> {
        /**
         * True while notifications are being marked as read.
         */
        fun isUpdating(): LiveData<Boolean>
        val filter: LiveData<NotificationFilter>
        fun hasUnread(): LiveData<Boolean>
        /**
         * Carries one-off signals with no payload.
         */
        fun getRefreshEvent(): LiveData<Unit?>
    }

    interface NotificationsActions {
        fun refresh()
        /**
         * Changing the filter is expected to change the filter value observed on the list.
         */
        fun setFilter(filter: NotificationFilter?)
        fun markAllRead()
        fun openNotification(item: Notification)
    }

    abstract fun getList(): NotificationsListState
    abstract fun getActions(): NotificationsActions
}
