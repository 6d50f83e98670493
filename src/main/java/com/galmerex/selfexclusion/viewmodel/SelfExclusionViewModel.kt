/*
 * Declares the self-exclusion view-model contract in three parts. A listener handles resume and
 * the indefinite and definite choices. A toolbar binder sets the title. Two one-shot events let
 * the screen react to those choices.
 */
package com.galmerex.selfexclusion.viewmodel

import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.title.MessageBinder

abstract class SelfExclusionViewModel: ScreenViewModel() {
    abstract val listener: SelfExclusionListener
    abstract val toolbar: SelfExclusionToolbar
    abstract val events: SelfExclusionEvents

    interface SelfExclusionListener:
        ResumeListener {
        fun onIndefiniteClick()
        fun onDefiniteClick()
    }

    interface SelfExclusionToolbar: MessageBinder

    /**
     * The events are typed Void, so they carry no data; they only signal that a choice was made.
     */
    interface SelfExclusionEvents {
        val indefiniteEvent: SingleLiveEvent<Void>
        val definiteEvent: SingleLiveEvent<Void>
    }
}
