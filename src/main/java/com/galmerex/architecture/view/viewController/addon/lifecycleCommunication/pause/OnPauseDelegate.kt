/*
 * Forwards the owner's ON_PAUSE event to a PauseListener. The listener is assigned before
 * registration, since adding the observer may deliver events at once.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.pause

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class OnPauseDelegate(lifecycleOwner: LifecycleOwner, onPauseEvent: PauseListener) : OnPauseObserver {

    private val listener: PauseListener

    init {
        listener = onPauseEvent
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        listener.onPause()
    }

}
