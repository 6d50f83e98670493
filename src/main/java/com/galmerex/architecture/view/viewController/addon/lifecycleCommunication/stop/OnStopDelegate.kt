/*
 * Forwards the owner's ON_STOP event to a StopListener. The constructor sets the listener and then
 * registers itself, so each stop reaches the listener automatically.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.stop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class OnStopDelegate(lifecycleOwner: LifecycleOwner, onStopEvent: StopListener) : OnStopObserver {

    private val listener: StopListener

    init {
        listener = onStopEvent
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
        listener.onStop()
    }

}
