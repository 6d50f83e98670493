/*
 * Holds the info screen's state in small inner holders, so each presenter is injected only the
 * part it uses: a back-press trigger, the event stream it fires into, and the full-screen value.
 */
package com.galmerex.feature.common.info.activity.viewmodel

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel

class InfoViewModel : ScreenViewModel() {
    val backPressTrigger = BackPressTrigger()

    inner class BackPressTrigger {
        fun trigger() {
            backPressEvents.events.call()
        }
    }

    val fullScreenState = FullScreenState()

    inner class FullScreenState {
        // This is created on first access, so it captures isFullScreen as it stands at that
        // moment; later changes to isFullScreen do not reach the LiveValue.
        private val lazyFullScreen by lazy { LiveValue(isFullScreen) }
        val fullScreen: LiveValue<Boolean>
            get() = lazyFullScreen
    }

    val backPressEvents = BackPressEvents()

    inner class BackPressEvents {
        val events = EventLiveData<Void>()
    }

    var isFullScreen: Boolean = false
}
