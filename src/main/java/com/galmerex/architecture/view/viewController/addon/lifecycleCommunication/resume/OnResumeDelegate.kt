/*
 * Forwards the owner's ON_RESUME event to a ResumeListener. The listener is assigned before
 * registration, because a resumed owner replays ON_RESUME as soon as the observer is added.
 */
package com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class OnResumeDelegate(lifecycleOwner: LifecycleOwner, onResumeEvent: ResumeListener) : OnResumeObserver {

    private val listener: ResumeListener

    init {
        listener = onResumeEvent
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        listener.onResume()
    }

}
