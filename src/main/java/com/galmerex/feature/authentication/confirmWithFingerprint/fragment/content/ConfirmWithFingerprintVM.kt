/*
 * Abstract view model contract for the fingerprint confirmation screen, split into an input call
 * factory, lifecycle Events and Outputs. A view observes the Outputs streams and passes biometric
 * results back through onBiometricResult. setAuthData is expected before ON_RESUME, since the
 * implementation picks the description from that data.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.screen.viewmodel.ScreenViewModel
import app.livedata.single.EventLiveData as LiveEvent

abstract class ConfirmWithFingerprintVM: ScreenViewModel() {



    //region INPUT
    abstract val postingCallbackFactory: ApiCallFactory
    //endregion
    //region EVENTS
    abstract val events: Events
    interface Events: OnResumeObserver {

        /**
         * Annotated so that a lifecycle owner observing this object calls onResume at ON_RESUME.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        override fun onResume()
    }
    //endregion
    //region OUTPUTS
    abstract val outputs: Outputs
    interface Outputs {

        val descriptionIdObservable: LiveEvent<Int>
        val authDataObservable: LiveEvent<AuthConfirmationData>
        val authCompletedSignal: LiveEvent<Unit>

        fun onBiometricResult(result: BiometricResult?)
    }
    //endregion



    abstract fun setAuthData(data: AuthConfirmationData?)
}
