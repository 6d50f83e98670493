/*
 * Forwards the owner's ON_DESTROY event to a DestroyListener. The constructor stores the listener
 * first and then registers itself, so no later calls are needed to receive the callback.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.destroy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class OnDestroyDelegate(lifecycleOwner: LifecycleOwner, onDestroyEvent: DestroyListener) : OnDestroyObserver {

    private val listener: DestroyListener

    init {
        listener = onDestroyEvent
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        listener.onDestroy()
    }
}
