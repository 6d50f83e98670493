/*
 * Implements the tutorials view model. Each click in EventsImpl becomes a clear() call on the
 * matching EventLiveData held by FlowImpl, and TutorialsRouter observes those to navigate.
 */
package com.galmerex.di.activity

import app.livedata.single.EventLiveData

/**
 * repository is an Injector whose inject() runs only for the app navigation click, before that
 * signal is cleared.
 */
class TutorialsViewModelImpl(
        private val repository: Injector
) : TutorialsViewModel() {

    override val events = EventsImpl()
    override val flow = FlowImpl()

    /**
     * EventsImpl is an inner class so it can reach the flow of the same view model instance.
     */
    inner class EventsImpl : TutorialsEvents {

        override fun onAppNavigationClick() {
            repository.inject()
            flow.appNavigation().clear()
        }

        override fun onBuySharesClick() {
            flow.buySharesTutorial().clear()
        }

        override fun onSellSharesClick() {
            flow.sellSharesTutorial().clear()
        }

        override fun onShareSplitClick() {
            flow.shareSplitTutorial().clear()
        }
    }

    /**
     * Each accessor always returns the same EventLiveData, so every observer and clear() call
     * share one signal per tutorial.
     */
    inner class FlowImpl : TutorialsFlow {
        private val shareSplitSignal = EventLiveData<Unit>()
        private val buySharesSignal = EventLiveData<Unit>()
        private val sellSharesSignal = EventLiveData<Unit>()
        private val appNavigationSignal = EventLiveData<Unit>()

        override fun appNavigation(): EventLiveData<Unit> = appNavigationSignal

        override fun buySharesTutorial(): EventLiveData<Unit> = buySharesSignal

        override fun sellSharesTutorial(): EventLiveData<Unit> = sellSharesSignal

        override fun shareSplitTutorial(): EventLiveData<Unit> = shareSplitSignal
    }
}
