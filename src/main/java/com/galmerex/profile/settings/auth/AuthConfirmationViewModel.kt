package com.galmerex.profile.settings.auth

import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.f.a.message.ActionDetails
import app.livedata.single.SingleLiveEvent

/**
 * ViewModel for the PIN and fingerprint authentication settings.
 *
 * PURPOSE
 * - Enables and disables authentication via PIN or Fingerprint.
 * - Handles state persistence and error reporting.
 */
abstract class AuthConfirmationViewModel : ScreenViewModel() {
    /**
     * Holds the currently visible dialog to display messages or error prompts.
     */
    interface DialogHolder : ActionDetails

    /**
     * Events exposed by the authentication flow.
     */
    interface AuthEvents {
        /**
         * Events are single-shot, so each one is delivered once rather than replayed to a new
         * observer.
         */
        val pinSetupEvents: SingleLiveEvent<Unit>
        val pinAuthEvents: SingleLiveEvent<AuthConfirmationData>
        val fingerprintSetupEvents: SingleLiveEvent<Unit>
        val fingerprintToggleEvents: SingleLiveEvent<Unit>
        val pinChangeEvents: SingleLiveEvent<Unit>
        val fingerprintAuthEvents: SingleLiveEvent<AuthConfirmationData>
        val fingerprintErrorEvents: SingleLiveEvent<AuthConfirmationData>
    }

    /**
     * Actions triggered from the view layer.
     */
    interface ViewActions : ResumeListener {
        /**
         * Data may be null; implementations treat null as no result or as an error.
         */
        fun onPinChangeResult(data: AuthConfirmationData?)
        fun onAuthResult(data: AuthConfirmationData?)
        fun onPinChangeRequested()
        fun onPinLocked()
        fun onPinToggled()
        fun onBiometricToggled()
        fun onFingerprintToggleDismissed()
        fun onPinSetupRequested()
    }

    /**
     * UI-facing accessors for authentication-related state.
     */
    interface Accessor {
        /**
         * Holds a color resource id, not a color value.
         */
        val fingerprintTextColor: LiveData<Int>
        val pinEnabled: LiveData<Boolean>
        val pinEnabledState: LiveData<Boolean>
        val showFingerprintOnlyPrompt: LiveData<Boolean>
        val fingerprintEnabledState: LiveData<Boolean>
        val showFingerprintPrompt: LiveData<Boolean>
        /**
         * Holds a string resource id.
         */
        val fingerprintLabel: LiveData<Int>
    }

    abstract val events: AuthEvents
    abstract val viewActions: ViewActions
    abstract val dialogHolder: DialogHolder
    abstract val accessor: Accessor
}
