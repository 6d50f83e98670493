/*
 * Defines the contract for the fingerprint log-in view model as three facets. The first holds
 * actions the UI triggers, the second holds one-shot event streams plus an entry point for
 * biometric results, and the third supplies the log-in button's text resource. Each facet is
 * returned by an abstract getter, so FingerprintViewModelProvider can inject the facets
 * separately.
 */
package com.galmerex.di.fingerprint.presenter

import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.biometric.config.BiometricPromptConfig
import app.livedata.single.EventLiveData as LiveEvent

abstract class FingerprintViewModel : ScreenViewModel() {
    abstract fun getActions(): FingerprintActions
    abstract fun getObservables(): FingerprintObservables

    /**
     * Extends ResumeListener so the screen's resume reaches the actions; the implementation uses
     * it to refresh the button text and the prompt config.
     */
    interface FingerprintActions : ResumeListener {
        fun onCancel()
        fun onUsePassword()
        fun disableFingerprint()
    }

    interface FingerprintObservables {
        /**
         * The prompt config carries string resource ids rather than text.
         */
        fun getLoginState(): LiveEvent<BiometricPromptConfig>
        fun getShowFailure(): LiveEvent<Unit>
        fun getShowPinFallback(): LiveEvent<Unit>

        // Navigation
        fun getNavigateHome(): LiveEvent<Unit>

        fun getShowLockout(): LiveEvent<Boolean>
        /**
         * Input rather than output: the prompt's result, which may be null, is fed back in through
         * this facet.
         */
        fun onBiometricResult(result: BiometricResult?)

    }
    abstract fun getButtonTextState(): ButtonTextState

    interface ButtonTextState {
        /**
         * Emits a string resource id, not text.
         */
        fun getButtonTextId(): LiveData<Int>
    }
}
