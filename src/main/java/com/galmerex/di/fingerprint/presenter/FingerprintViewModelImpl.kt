/*
 * Implements the fingerprint view model on top of a FingerprintView. That repository reports
 * whether PIN log-in is enabled and whether it is listening, and it receives visibility, clear and
 * showError calls. User actions and biometric results become posts or clear calls on event streams
 * owned by FingerprintObservablesImpl. Most branches depend on repository.isEnabled(), which
 * selects PIN or password wording and a lockout or failure outcome. Each facet is created once per
 * instance.
 */
package com.galmerex.di.fingerprint.presenter

import androidx.biometric.BiometricPrompt
import com.galmerex.R
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.data.model.authentication.isFailedAuthentication
import com.galmerex.data.model.authentication.isNotNullAndNonCancelledError
import com.galmerex.data.model.authentication.isSensorLockout
import com.galmerex.data.model.authentication.isSensorPermanentLockout
import com.galmerex.biometric.config.BiometricPromptConfig
import app.livedata.LiveValue
import app.livedata.single.EventLiveData

internal class FingerprintViewModelImpl (
    private val repository: FingerprintView
) : FingerprintViewModel() {

    /**
     * Relies on repository already being set, since the initial value calls getLoginButtonTextId,
     * which reads repository.isEnabled(); constructor parameters are assigned before property
     * initialisers run, so this holds.
     */
    private val buttonTextState = ButtonTextStateImpl()

    private val actions = FingerprintActionsImpl()

    private val observables = FingerprintObservablesImpl()

    // region User Actions

    inner class FingerprintActionsImpl : FingerprintActions {

        // Cancel and use-password differ only in the value posted to the lockout stream while PIN
        // is enabled: false here, true in onUsePassword.
        override fun onCancel() {
            postResult(success = false)
        }

        override fun onUsePassword() {
            postResult(success = true)
        }

        override fun disableFingerprint() {
            repository.setVisible(false)
        }

        // isEnabled is read again on every resume, so the button text follows changes to the
        // stored PIN setting. The prompt config is posted only while the repository reports
        // listening.
        override fun onResume() {
            getButtonTextState().getButtonTextId().postValue(getLoginButtonTextId())
            if (repository.isListening()) {
                getObservables().getLoginState().postValue(buildLoginState())
            }
        }

        // With PIN enabled, the success flag goes to the lockout stream; otherwise the failure
        // stream is cleared and success is unused.
        private fun postResult(success: Boolean) {
            if (repository.isEnabled()) {
                getObservables().getShowLockout().postValue(success)
            } else {
                getObservables().getShowFailure().clear()
            }
        }
    }

    // endregion

    // region Observables

    inner class FingerprintObservablesImpl : FingerprintObservables {
        private val loginState = EventLiveData<BiometricPromptConfig>()
        private val lockoutState = EventLiveData<Boolean>()
        private val failureEvents = EventLiveData<Unit>()
        private val navigateHomeEvents = EventLiveData<Unit>()
        private val pinFallbackEvents = EventLiveData<Unit>()

        override fun getLoginState() = loginState
        override fun getShowFailure() = failureEvents
        override fun getShowPinFallback() = pinFallbackEvents

        // Navigation
        override fun getNavigateHome() = navigateHomeEvents

        override fun getShowLockout() = lockoutState
        override fun onBiometricResult(result: BiometricResult?) = processResult(result)
    }

    // endregion

    // region Utility

    private fun isSuccessResult(result: BiometricResult?): Boolean {
        // A null result counts as unsuccessful, because the safe call yields null and null is not
        // true.
        return result?.isSuccess == true
    }

    private fun isNegativeButtonError(result: BiometricResult?): Boolean {
        // A successful result never supplies an error code, so it can never match the
        // negative-button code below.
        val errorCode: Int? = if (result?.isSuccess == true) null else result?.errorCode
        // ERROR_NEGATIVE_BUTTON is what BiometricPrompt reports when the user taps the prompt's
        // negative button; it only counts here while PIN is enabled.
        val isNegativePin = (repository.isEnabled() && errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON)
        return isNegativePin
    }

    /**
     * Uses the same PIN/password split as the button text below. Example: with PIN enabled, the
     * prompt offers the app PIN.
     */
    private fun getPromptInfoId() = if (repository.isEnabled()) {
        R.string.prompt_info_use_app_pin
    } else {
        R.string.prompt_info_use_app_password
    }

    private fun getLoginButtonTextId() = if (repository.isEnabled()) {
        R.string.button_login_with_pin
    } else {
        R.string.button_login_with_password
    }

    private fun isLockedOut(result: BiometricResult?): Boolean {
        // All three conditions must hold: the result is not a success, PIN is enabled, and the
        // result's sensor-lockout check passes.
        return result?.isSuccess != true && repository.isEnabled() && (result.isSensorLockout())
    }

    /**
     * Every argument is a resource id; only the last one depends on repository state.
     */
    private fun buildLoginState(): BiometricPromptConfig {
        return BiometricPromptConfig(
            R.string.title_login_fingerprint,
            R.string.button_login,
            R.string.desc_fingerprint_login_with,
            getPromptInfoId()
        )
    }

    private fun processResult(result: BiometricResult?) {
        getObservables().apply {
            // Nothing changes unless isNotNullAndNonCancelledError holds and
            // isFailedAuthentication does not; every other result returns here, leaving the flag
            // and streams untouched.
            if (!result.isNotNullAndNonCancelledError() || result.isFailedAuthentication()) {
                return
            }

            // Runs before any branch, so every result past the guard rewrites the fingerprint
            // flag, setting it true only for a permanent lockout.
            repository.setVisible(result.isSensorPermanentLockout())

            // The checks run in priority order and each one returns: success, then negative button
            // with PIN, then lockout with PIN, then permanent lockout. Example: a failed lockout
            // result with PIN disabled skips isLockedOut and reaches the final lockout check.
            if (isSuccessResult(result)) {
                repository.showError()
                getNavigateHome().clear()
                return
            }

            if (isNegativeButtonError(result)) {
                getShowLockout().postValue(true)
                return
            }

            if (isLockedOut(result)) {
                getShowLockout().postValue(false)
                return
            }

            if (result.isSensorPermanentLockout()) {
                getShowPinFallback().clear()
                return
            }

            // Reached only by results that matched none of the checks above. A sensor lockout here
            // also signs out and wipes the session before falling through to the failure stream.
            if (result.isSensorLockout()) {
                repository.clear()
            }

            getShowFailure().clear()
        }
    }

    // endregion

    // region Internal State

    internal inner class ButtonTextStateImpl : ButtonTextState {
        /**
         * Computed once at construction; onResume posts fresh values later.
         */
        private val buttonTextId = LiveValue<Int>(getLoginButtonTextId())

        override fun getButtonTextId() = buttonTextId
    }

    // endregion

    // region Public API

    override fun getButtonTextState() = buttonTextState

    /**
     * Returns the same instances on every call, so every injected consumer shares them.
     */
    override fun getActions() = actions

    override fun getObservables() = observables

    // endregion
}
