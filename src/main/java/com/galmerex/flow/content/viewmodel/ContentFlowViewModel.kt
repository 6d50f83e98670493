/*
 * Concrete flow ViewModel with three inner parts that share its state. BackPressEvents writes to
 * the ExitSignalsImpl streams and reads the AuthRoute held by FlowRouterImpl, which it can reach
 * through the outer instance.
 */
package com.galmerex.flow.content.viewmodel

import com.galmerex.f.a.message.AuthRoute
import app.livedata.single.EventLiveData

class ContentFlowViewModel : FlowViewModel() {

    private val events = BackPressEvents()

    private val router = FlowRouterImpl()

    override val exitSignals: ExitSignals = ExitSignalsImpl()

    override val backEvents: BackEvents
        get() = events

    override val flowRouter: FlowRouter
        get() = router

    inner class BackPressEvents : BackEvents {

        /**
         * Zero means no first press is pending. It is reset to zero after an exit press, so the
         * next press starts the cycle again.
         */
        private var lastBackPressTime: Long = 0

        override fun handleExit(exit: Boolean) {
            if (exit) {
                exitSignals.finishSignal.clear()
            }
        }

        // A second back press within 5 seconds closes the app, the first one only shows a hint.
        override fun handleBackPress(): Boolean {
            // For example, a first press at 10000 ms stores 10000. A press at 14000 sees 15000 >
            // 14000 and takes the exit branch, while a press at 16000 instead stores 16000 as a
            // new first press.
            if (lastBackPressTime + 5000L > System.currentTimeMillis()) {
                lastBackPressTime = 0
                exitSignals.finishAffinitySignal.clear()
            } else {
                lastBackPressTime = System.currentTimeMillis()
                // If no AuthRoute has been set, no hint is shown, but the press time is still
                // recorded.
                router.authRoute?.onError(BackToHomeToasts.getBackToHomeToast())
            }
            return true
        }

    }

    inner class FlowRouterImpl : FlowRouter {

        /**
         * Stays null until setAuthRoute is called.
         */
        private var target: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = target

        override fun setAuthRoute(authRoute: AuthRoute?) {
            target = authRoute
        }

    }

    inner class ExitSignalsImpl : ExitSignals {

        private val finishSignals: EventLiveData<Void> = EventLiveData()

        private val finishAffinitySignals: EventLiveData<Void> = EventLiveData()

        override val finishSignal: EventLiveData<Void>
            get() = finishSignals

        override val finishAffinitySignal: EventLiveData<Void>
            get() = finishAffinitySignals

    }

}
