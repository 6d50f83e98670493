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
    interface NotificationsListViewModel : ListViewModel<NotificationItemViewModel> {
        val isLoading: LiveData<Boolean>
        val filter: LiveData<NotificationFilter>
        val isEmpty: LiveData<Boolean>
        /**
         * Carries one-off signals with no payload.
         */
        val events: LiveData<Unit>
    }

    interface NotificationsActions {
        fun refresh()
        /**
         * Changing the filter is expected to change the filter value observed on the list.
         */
        fun setFilter(filter: NotificationFilter)
        fun markAllRead()
        fun openNotification(item: Notification)
    }

    abstract val list: NotificationsListViewModel
    abstract val actions: NotificationsActions
}
