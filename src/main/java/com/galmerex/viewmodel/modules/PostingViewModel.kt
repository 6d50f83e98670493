package com.galmerex.viewmodel.modules

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.invocation.InvocationCallback as Invocable
abstract class PostingViewModel: ScreenViewModel()
{
    /**
     * Take action on request from UI
     */
    interface ActionHandler: Invocable

    /**
     * Provide response or reaction on previously triggered action
     */
    interface EventSource
    {
        fun getEvents(): SingleLiveEvent<Unit>
    }

    abstract fun getActionHandler(): ActionHandler

    abstract fun getEventSource(): EventSource
}
