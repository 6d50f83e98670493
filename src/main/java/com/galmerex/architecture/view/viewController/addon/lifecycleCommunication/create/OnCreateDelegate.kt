/*
 * Forwards the owner's ON_CREATE event to a CreateListener. The listener is stored before the
 * delegate registers itself, because registering on an already-created owner replays ON_CREATE at
 * once.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class OnCreateDelegate(lifecycleOwner: LifecycleOwner, onCreateEvent: CreateListener) : OnCreateObserver {

    private val listener: CreateListener

    init {
        listener = onCreateEvent

        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun onCreate() {
        listener.onCreate()
    }
}
