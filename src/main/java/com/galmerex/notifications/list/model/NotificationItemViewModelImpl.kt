/*
 * Backs one row with a fixed Notification passed at construction. Every LiveData here starts from
 * that notification's fields, and nothing in this class sets them again. markAsRead launches a
 * coroutine on the default dispatcher and passes the data source a one-element id list. The row's
 * state is not touched by that call.
 */
package com.galmerex.notifications.list.model

import androidx.lifecycle.LiveData
import com.galmerex.data.model.userData.notification.Notification
import com.galmerex.notifications.filter.NotificationsDataSource
import com.galmerex.notifications.filter.NotificationsOrganisableData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.livedata.LiveValue

class NotificationItemViewModelImpl(
		private val notificationItem: Notification,
		private val repository: NotificationsDataSource
): NotificationItemViewModel() {

	override val notification: Notification
		get() = notificationItem
	override val state: StateImpl = StateImpl()
	override val actions: ActionsImpl = ActionsImpl()

	/**
	 * The SupervisorJob keeps one failed markAsRead launch from cancelling the scope, so later
	 * taps can still launch.
	 */
	private val scope: CoroutineScope =
			CoroutineScope(Dispatchers.Default + SupervisorJob())

	/**
	 * Only the update time and type are carried for organising, and both are captured once when
	 * the object is built.
	 */
	private val viewState: LiveData<NotificationsOrganisableData> =
			LiveValue(
					NotificationsOrganisableData(
							notification.updatedAt,
							notification.type)
			)

	override fun liveData(): LiveData<NotificationsOrganisableData> {
		return viewState
	}

	inner class StateImpl: State {
		override val notificationData: LiveData<Notification?> = LiveValue(
				notification
		)

		override val updatedAt: LiveData<DateTime?> = LiveValue(
				notification.updatedAt
		)

		override val shown: LiveData<Boolean?> = LiveValue(
				notification.shown
		)
	}

	/**
	 * Each call starts a separate launch, so repeated taps send repeated markAsRead requests for
	 * the same id.
	 */
	inner class ActionsImpl: Actions {
		override fun markAsRead() {
			scope.launch {
				repository.markAsRead(listOf(
						notification.id
				))
			}
		}
	}
}
