/*
 * Implements the logout view model. Its actions object starts the repository logout on an
 * IO-dispatched coroutine scope, then clears the analytics user, live chat visitor info and
 * pending events without waiting for the logout to finish.
 */
package com.galmerex.account

import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.chat.visitor.VisitorInfoUpdater
import app.livedata.single.EventLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class LogoutViewModelImpl(
        private val repository: LogoutRepository,
        private val analyticsController: AnalyticsTracker,
        private val liveChatController: VisitorInfoUpdater,
        postingCallbackFactory: ApiCallFactory
) : LogoutViewModel() {

    inner class LogoutEventsImpl : LogoutViewModel.LogoutEvents {
        override val eventsLiveData = EventLiveData<Unit>()
    }

    inner class LogoutActionsImpl : LogoutViewModel.LogoutActions {
        override fun logout() {
            // The launch returns at once, so the clears below run before the repository logout
            // completes. SupervisorJob keeps one failed launch from cancelling the scope for later
            // ones.
            coroutineScope.launch {
                repository.logout()
            }
            analyticsController.clearUser()
            liveChatController.clearVisitorInfo()
            events.eventsLiveData.clear()
        }
    }

    override val events = LogoutEventsImpl()
    override val actions = LogoutActionsImpl()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
