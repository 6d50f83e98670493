/*
 * Implements the self-exclusion view model. Each click tracks a screen-view event with the
 * self-exclusion screen title and the title of the chosen definite or indefinite screen, then
 * calls clear on the matching one-shot event. On resume, the listener sets the screen title
 * through the last toolbar controller that was bound, so bind must come before resume for the
 * title to appear. The three parts are inner classes, which lets the listener reach the toolbar
 * and events of the same instance.
 */
package com.galmerex.selfexclusion.viewmodel

import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.navigation.Screen
import com.galmerex.f.a.title.StringResListener

class SelfExclusionViewModelImpl(
    private val analyticsController: AnalyticsTracker
): SelfExclusionViewModel() {
    override val listener: SelfExclusionListenerImpl = SelfExclusionListenerImpl()
    override val toolbar: SelfExclusionToolbarImpl = SelfExclusionToolbarImpl()
    override val events: SelfExclusionEventsImpl = SelfExclusionEventsImpl()

    inner class SelfExclusionListenerImpl: SelfExclusionListener {
        override fun onIndefiniteClick() {
            analyticsController.track(ScreenViewEvent(Screen.SelfExclusion.title, Screen.SelfExclusionIndefinite.title))
            events.apply {
                indefiniteEvent.clear()
            }
        }

        override fun onDefiniteClick() {
            analyticsController.track(ScreenViewEvent(Screen.SelfExclusion.title, Screen.SelfExclusionDefinite.title))
            events.apply {
                definiteEvent.clear()
            }
        }

        override fun onResume() {
            toolbar.apply {
                // If no controller was bound, or null was bound, the ?. skips the call and no
                // title is set.
                toolbarController?.showResource(R.string.title_activity_self_exclusion)
            }
        }
    }

    inner class SelfExclusionToolbarImpl: SelfExclusionToolbar {
        private var _toolbarController: StringResListener? = null
        val toolbarController: StringResListener?
            get() = _toolbarController

        override fun bind(controller: StringResListener?) {
            _toolbarController = controller
        }
    }

    inner class SelfExclusionEventsImpl: SelfExclusionEvents {
        private val indefiniteEventStore = EventLiveData<Void>()
        /**
         * EventLiveData overrides the SingleLiveEvent type, so it must extend it. The getter
         * returns the same store on every read, so every observer shares one instance.
         */
        override val indefiniteEvent: EventLiveData<Void>
            get() = indefiniteEventStore

        private val definiteEventStore = EventLiveData<Void>()
        override val definiteEvent: EventLiveData<Void>
            get() = definiteEventStore
    }
}
