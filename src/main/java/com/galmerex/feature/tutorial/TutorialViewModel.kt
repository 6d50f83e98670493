/*
 * Contract for the home tutorial's view model. It exposes the starting section, a state object
 * that tracks the current step and whether the tutorial was seen, and a navigation emitter for tab
 * switches.
 */
package com.galmerex.feature.tutorial

import androidx.lifecycle.LiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.pageevents.PageEmitter

abstract class TutorialViewModel : ScreenViewModel() {
    abstract var initialTutorialStep: HomeSection

    abstract val navigation: TutorialNavigation
    abstract val state: TutorialState

    interface TutorialState {
        fun advanceStep()
        val currentStep: LiveData<HomeSection?>
        val isTutorialSeen: Boolean
        val showTutorial: LiveData<Boolean>
        fun markTutorialSeen()
    }

    interface TutorialNavigation : PageEmitter
}
