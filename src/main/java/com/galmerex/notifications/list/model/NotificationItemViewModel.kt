/*
 * Sets the contract for one notification row: the Notification itself, observable state for its
 * data, update time and shown flag, and a single action to mark it read. As an OrganisableItem
 * keyed on NotificationsOrganisableData, each implementation must also supply that data through
 * liveData().
 */
package com.galmerex.notifications.list.model

import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.item.Item as OrganisableItem
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notifications.filter.NotificationsOrganisableData
import org.joda.time.DateTime

abstract class NotificationItemViewModel: ScreenViewModel(), OrganisableItem<NotificationsOrganisableData> {

	abstract val notification: Notification
	abstract val state: State
	abstract val actions: Actions

	interface State {
		val notificationData: LiveData<Notification?>
		val updatedAt: LiveData<DateTime?>
		val shown: LiveData<Boolean?>
	}

	interface Actions {
		fun markAsRead()
	}
}
