/*
 * Contract for the fingerprint setup screen, split into three parts that views and DI can take
 * separately. The state part exposes string resource ids as LiveData. The events part exposes
 * one-shot signals for cancel, settings and configure. The actions part takes clicks and also
 * works as a ResumeListener, so the host must forward resume for the state to be filled.
 */
package com.galmerex.authentication.biometric.di

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory

abstract class FingerprintViewModel : ScreenViewModel() {
    abstract fun getStateViewModel(): FingerprintStateViewModel
    abstract fun getActionsViewModel(): FingerprintActionsViewModel
    abstract fun getEventsViewModel(): FingerprintEventsViewModel
    /**
     * Handed to DI by FingerprintViewModelProvider, which adds it to a set multibinding.
     */
    abstract fun getPostingCallbackFactory(): ApiCallFactory

    interface FingerprintStateViewModel {
        fun getDescription(): LiveData<Int?>
        fun getButtonText(): LiveData<Int?>
    }

    interface FingerprintEventsViewModel {
        fun getCancelEvent(): SingleLiveEvent<Unit>
        fun getSettingsEvent(): SingleLiveEvent<Unit>
        fun getConfigureEvent(): SingleLiveEvent<Unit>
    }

    interface FingerprintActionsViewModel : ResumeListener {
        fun onActionClick()
        fun onCancelAction()
    }
}
