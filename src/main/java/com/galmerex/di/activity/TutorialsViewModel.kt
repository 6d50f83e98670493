/*
 * Splits the tutorials view model into two halves. TutorialsEvents receives the four button
 * clicks, and TutorialsFlow exposes one SingleLiveEvent per resulting navigation for observers to
 * react to.
 */
package com.galmerex.di.activity

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class TutorialsViewModel : ScreenViewModel() {

    abstract val events: TutorialsEvents
    abstract val flow: TutorialsFlow

    interface TutorialsEvents {
        fun onAppNavigationClick()
        fun onBuySharesClick()
        fun onSellSharesClick()
        fun onShareSplitClick()
    }

    interface TutorialsFlow {
        fun appNavigation(): SingleLiveEvent<Unit>
        fun buySharesTutorial(): SingleLiveEvent<Unit>
        fun sellSharesTutorial(): SingleLiveEvent<Unit>
        fun shareSplitTutorial(): SingleLiveEvent<Unit>
    }
}
