/*
 * Abstract logout screen view model with an events contract holding a one-shot Unit
 * SingleLiveEvent and an actions contract that inherits from LifecycleActions.
 */
package com.galmerex.account

import com.galmerex.feature.base.lifecycle.LifecycleActions
import com.galmerex.screen.viewmodel.ScreenViewModel
import app.livedata.single.SingleLiveEvent

abstract class LogoutViewModel : ScreenViewModel() {

    interface LogoutEvents {
        val eventsLiveData: SingleLiveEvent<Unit>
    }

    interface LogoutActions : LifecycleActions

    abstract val actions: LogoutActions

    abstract val events: LogoutEvents
}
