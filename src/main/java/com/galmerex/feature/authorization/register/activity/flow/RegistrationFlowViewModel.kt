/*
 * Abstract contract for the registration flow view model: the current step as LiveData, a
 * communicator for step changes, and the registration data shared by the steps. StepSource exposes
 * the step as read-only LiveData, while stepLiveData stays mutable.
 */
package com.galmerex.feature.authorization.register.activity.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.step.RegisterObserver

abstract class RegistrationFlowViewModel : ScreenViewModel() {

    abstract val stepCommunicator: StepCommunicator
    abstract val stepSource: StepSource

    abstract val stepLiveData: MutableLiveData<RegisterStep>

    abstract val registrationData: RegistrationData

    interface StepCommunicator : RegisterObserver

    interface StepSource {

        fun getStepLiveData(): LiveData<RegisterStep>

    }

}
