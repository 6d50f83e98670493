package com.galmerex.notifications.filter

import e.a.a.mapping.getMappedValueWithConstructor
import com.brimedor.firebaseLiveData.data.list.BindableList
import com.brimedor.firebaseLiveData.data.newVersion.DataControllingBindableList
import com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase.FirebaseListDataController
import com.brimedor.firebaseLiveData.data.c.buildComparator
import com.brimedor.firebaseLiveData.data.c.SortingParam
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notifications.list.model.NotificationItemViewModel
import com.galmerex.notifications.list.model.NotificationItemViewModelImpl

class NotificationsRepositoryImpl(private val repository: NotificationsDataSource) : NotificationsSource {

    private val queryList = FirebaseListDataController<NotificationItemViewModel, NotificationsOrganisableData>()

    override fun getItems() = itemList

    private val itemList: BindableList<NotificationItemViewModel> by lazy {
        DataControllingBindableList(queryList)
    }

    private val snapshotMapper: (DataSnapshot) -> NotificationItemViewModelImpl = {
        val notification = it.getMappedValueWithConstructor(Notification::class)
            ?: throw IllegalStateException("Couldn't parse notification")
        NotificationItemViewModelImpl(notification, repository)
    }

    /**
     * The filter must be applied before subscribing, because applying it clears the list and
     * resets the comparator and filters for the query added next.
     */
    override fun setCallback(filter: NotificationFilter) {
        applyFilter(filter)
        subscribeToNotifications()
    }

    private fun subscribeToNotifications() {
        // With no signed-in user there is no query, so the list stays empty after being cleared.
        repository.getNotificationQuery()?.let {
            queryList.addQuery(it, snapshotMapper)
        }
    }

    private fun applyFilter(filter: NotificationFilter) {
        queryList.clear2()
        // Sorts by updatedAt reversed, so the newest items come first.
        val list = listOf(SortingParam { data: NotificationsOrganisableData -> data.updatedAt }.reversed())
        queryList.configure {
            it.comparator = buildComparator(list)
            // Only this filter's predicate is kept; a filter set on an earlier call is replaced,
            // not combined.
            it.filters = setOf(filter.predicate)
        }
    }
}
