/*
 * Abstract flow ViewModel split into back-press handling, an AuthRoute router and exit-signal
 * streams, so each part can be injected separately.
 */
package com.galmerex.flow.content.viewmodel

import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.message.ActionDetails
import app.livedata.single.EventLiveData as LiveEvent

abstract class FlowViewModel : ScreenViewModel() {

    abstract val backEvents: BackEvents

    abstract val flowRouter: FlowRouter

    abstract val exitSignals: ExitSignals

    interface BackEvents {

        fun handleExit(exit: Boolean)

        /**
         * Its result becomes the return value of onSupportNavigateUp in the reactor.
         */
        fun handleBackPress(): Boolean

    }

    interface ExitSignals {

        val finishSignal: LiveEvent<Void>

        val finishAffinitySignal: LiveEvent<Void>

    }

    interface FlowRouter : ActionDetails

}
