/*
 * Implements the tutorial view model by turning view events into signals on its accessor and
 * closer objects. Close and done clicks first send an analytics stage for the stored flow, then
 * act on the finish signal; page changes post the position to the page signal.
 */
package com.galmerex.feature.tutorials.activity.viewmodel

import app.livedata.single.EventLiveData
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.ui.view.model.OnboardingFlow

class TutorialViewModelImpl(private val analyticsController : AnalyticsTracker) : TutorialViewModel() {

    /**
     * Each getter returns the single holder created below, so every caller shares the same
     * signals.
     */
    override val events : ViewEvents
            get() = eventsImpl
    override val accessor : AccessorImpl
            get() = accessorImpl
    override val closer : CloserImpl
            get() = closerImpl

    private val eventsImpl = ViewEvents()
    private val accessorImpl = AccessorImpl()
    private val closerImpl = CloserImpl()

    // Properties
    private var tutorialType : OnboardingFlow? = null

    override fun setTutorialType(value: OnboardingFlow) {
        tutorialType = value
    }

    fun getTutorialType(): OnboardingFlow? {
        return tutorialType
    }

    inner class ViewEvents : Events {
        override fun onNextClicked() {
            accessor.nextSignal.clear()
        }

        override fun onCloseClicked() {
            getTutorialType()?.let {
                // Close and done differ only in the stage mapped: secondary here, primary on done;
                // nothing is tracked if no flow was set.
                analyticsController.track(StageMapper.toSecondaryStage(it))
            }
            closer.finishSignal.clear()
        }

        override fun onDoneClicked() {
            getTutorialType()?.let {
                analyticsController.track(StageMapper.toPrimaryStage(it))
            }
            closer.finishSignal.clear()
        }

        override fun onPageChanged(position: Int) {
            accessor.pageSignal.postValue(position)
        }
    }

    inner class AccessorImpl : Accessor {
        override val nextSignal = EventLiveData<Unit>()
        override val pageSignal = EventLiveData<Int>()
    }

    inner class CloserImpl : Closer {
        override val finishSignal = EventLiveData<Unit>()
    }

}
