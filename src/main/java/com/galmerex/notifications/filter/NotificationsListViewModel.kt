package com.galmerex.notifications.filter

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.helpers.NumberFormats
import com.galmerex.helpers.launchWithLoading
import com.galmerex.list.BindableListViewModel
import com.galmerex.list.ListViewModel
import com.galmerex.notifications.list.model.NotificationItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationsListViewModel(
        private val repository: NotificationsDataSource,
        private val notificationListController: NotificationsSource
) : NotificationsViewModelBase() {

    private val tracker = NotificationsTracker()

    private val listState = ListViewState()

    override fun getList() = listState
    override fun getActions() = tracker


    inner class ListViewState(
            private val listAccessorDelegate: BindableListViewModel<NotificationItemViewModel> = BindableListViewModel(notificationListController.items)
    ) : NotificationsViewModelBase.NotificationsListState, ListViewModel<NotificationItemViewModel> by listAccessorDelegate {

        private val refreshing = MutableLiveData<Boolean>()
        override fun isUpdating() = refreshing
        override val filter = LiveValue(NotificationFilter.ALL)

        // Pushes every newly selected filter to the list controller.
        private val refreshCommand = lazy {
            filter.map { filter ->
                if (filter == null) return@map null
                notificationListController.setCallback(filter)
                return@map Unit
            }
        }

        private val unreadState = lazy {
            repository.getUnreadCount().map { NumberFormats.isPositive(it) }
        }

        override fun hasUnread() = unreadState.value
        override fun getRefreshEvent() = refreshCommand.value
    }

    
    inner class NotificationsTracker : NotificationsViewModelBase.NotificationsActions {

        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        // Ids of opened notifications that still have to be marked as read.
        private val pendingIds = HashSet<String>()

        override fun refresh() {
            val read = notificationListController.items.map { it.notification }
                    .filter { !it.shown }
                    .map { it.id }
            if (read.isNotEmpty()) {
                scope.launchWithLoading(getList().isUpdating()) {
                    repository.markAsRead(read)
                }
            }
        }

        override fun setFilter(filter: NotificationFilter?) {
            getList().filter.postValue(filter)
        }

        override fun markAllRead() {
            if (pendingIds.isNotEmpty()) {
                val data = pendingIds.toList()
                scope.launch {
                    repository.markAsRead(data)
                }
            }

        }

        override fun openNotification(notification: Notification) {
            pendingIds.add(notification.id)
        }
    }

    
}
