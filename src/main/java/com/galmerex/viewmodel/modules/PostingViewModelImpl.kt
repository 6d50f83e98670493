/*
 * Invoking the action handler starts a logout on an IO coroutine scope and clears the event
 * LiveData. The clear happens at once and does not wait for the logout to finish.
 */
package com.galmerex.viewmodel.modules

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import app.livedata.single.EventLiveData
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.account.LogoutRepository
import kotlinx.coroutines.CoroutineScope

internal class PostingViewModelImpl(
        private val repository: LogoutRepository,
        @Suppress("UNUSED_PARAMETER") postingCallbackFactory: ApiCallFactory
): PostingViewModel()
{
    private val eventSource = Subject()
    private val actionHandler = ActionHandlerImpl()
    /**
     * SupervisorJob keeps one failed logout from cancelling the scope, so later invocations can
     * still launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * These overrides narrow the return types to the inner classes, so callers in this module get
     * the concrete types without casting.
     */
    override fun getActionHandler(): ActionHandlerImpl
    {
        return actionHandler
    }

    override fun getEventSource(): Subject
    {
        return eventSource
    }

    internal inner class Subject: EventSource
    {
        private val subject = EventLiveData<Unit>()

        override fun getEvents(): EventLiveData<Unit>
        {
            return subject
        }
    }

    internal inner class ActionHandlerImpl: ActionHandler
    {
        override fun onInvoke()
        {
            scope.launch {
                repository.logout()
            }
            // launch returns right away, so this clear runs before or alongside
            // repository.logout(), not after it.
            getEventSource().getEvents().clear()
        }
    }
}
