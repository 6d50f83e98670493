/*
 * Concrete registration flow view model whose step source and step communicator are inner classes
 * sharing the outer stepLiveData. When a step is reported, the communicator tracks a screen-view
 * analytics event from the old step's title to the new one, then posts the new step to that
 * LiveData.
 */
package com.galmerex.feature.authorization.register.activity.flow

import androidx.lifecycle.MutableLiveData
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent

class RegistrationFlowViewModelImpl(
        private val analyticsController: AnalyticsTracker,
        conversionStorage: ConversionInfoSource
) : RegistrationFlowViewModel() {

    override val registrationData = RegistrationData(conversionStorage)
    override val stepLiveData = MutableLiveData<RegisterStep>()
    override val stepSource = StepLiveDataHolder()
    override val stepCommunicator = StepCommunicatorImpl()

    inner class StepLiveDataHolder : StepSource {

        // This is read during construction, so stepLiveData must already be set; its declaration
        // above stepSource ensures that. Both references point to one object, so they share one
        // set of observers.
        private val liveData: MutableLiveData<RegisterStep> = this@RegistrationFlowViewModelImpl.stepLiveData

        override fun getStepLiveData(): MutableLiveData<RegisterStep> = liveData

    }

    inner class StepCommunicatorImpl : StepCommunicator {

        override fun onRegistrationComplete(step: RegisterStep) {
            val previousStep = stepSource.getStepLiveData().value
            // Reporting the step that is already current does nothing: no event is tracked and
            // nothing is posted.
            if (previousStep != step) {
                // When no step has been set yet, the event records "Undefined location" as the old
                // title.
                val oldStepTitle = previousStep?.let { StepMapperKt.getScreen(it) }?.title ?: "Undefined location"
                val newStepTitle = StepMapperKt.getScreen(step).title
                val screenViewEvent = ScreenViewEvent(oldStepTitle, newStepTitle)
                analyticsController.track(screenViewEvent)
                stepSource.getStepLiveData().postValue(step)
            }
        }

    }

}
