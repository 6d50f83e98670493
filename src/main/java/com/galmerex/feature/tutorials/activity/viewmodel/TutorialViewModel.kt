/*
 * Declares the tutorial view model as three narrow views: Events for button and page input,
 * Accessor for the page and next signals the page presenter reads, and Closer for the finish
 * signal the router reads.
 */
package com.galmerex.feature.tutorials.activity.viewmodel

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.view.model.OnboardingFlow

abstract class TutorialViewModel : ScreenViewModel() {

    interface Events {
        fun onNextClicked()
        fun onCloseClicked()
        fun onDoneClicked()
        fun onPageChanged(position: Int)
    }

    interface Accessor {
        val pageSignal: SingleLiveEvent<Int>
        val nextSignal: SingleLiveEvent<Unit>
    }

    interface Closer {
        val finishSignal: SingleLiveEvent<Unit>
    }

    abstract val events: Events
    abstract val accessor: Accessor
    abstract val closer: Closer

    abstract fun setTutorialType(tutorialType: OnboardingFlow)

}
