/*
 * Drives the PIN and fingerprint settings screen. The view reports taps, flow results and resume
 * through ViewActionsImpl, which reads and writes the AuthRepository and posts one-off requests on
 * EventsImpl for the view to start PIN or fingerprint flows. Messages go to whatever AuthRoute
 * DialogHolderImpl holds at the time. AccessorImpl keeps a few LiveValue sources and derives
 * colors and prompt flags from them with combine2, so after a repository change the matching
 * source must be reposted before the derived values update.
 */
package com.galmerex.profile.settings.auth

import androidx.lifecycle.LiveData
import com.galmerex.R
import com.galmerex.error.message.ErrorMessage
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.data.model.authentication.getErrorMessage
import com.galmerex.data.model.authentication.isError
import com.galmerex.data.model.authentication.isFingerprintOrigin
import com.galmerex.data.model.authentication.isPinOrigin
import com.galmerex.f.a.message.AuthRoute
import app.livedata.ext.combine2
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData

/**
 * All four components are inner classes that reach the repository and each other through this
 * instance.
 */
class AuthConfirmationViewModelImpl(private val repository: AuthRepository) : AuthConfirmationViewModel() {
    override val accessor: AccessorImpl = AccessorImpl()
    override val viewActions: ViewActionsImpl = ViewActionsImpl()
    override val events: EventsImpl = EventsImpl()
    override val dialogHolder: DialogHolderImpl = DialogHolderImpl()

    /**
     * A null result is ignored. Errors are checked before origin, so an error from any origin only
     * shows its message. A result that is neither an error nor of PIN or fingerprint origin
     * changes nothing.
     */
    private fun routeAuthResult(data: AuthConfirmationData?) {
        if (data == null) return

        if (data.isError()) {
            showErrorMessage(data)
        } else if (data.isPinOrigin()) {
            handlePinResult(data)
        } else if (data.isFingerprintOrigin()) {
            handleFingerprintResult(data)
        }
    }

    /**
     * If the result has no error message id, nothing is shown.
     */
    private fun showErrorMessage(data: AuthConfirmationData) {
        data.getErrorMessage()?.let { resId ->
            dialogHolder.dialog?.onError(ErrorMessage.MessageWithResId(resId, ErrorMessage.MessageType.ERROR))
        }
    }

    /**
     * Saves the new flag first, then reads the repository back so both LiveValue sources reflect
     * what was stored; reposting them makes the combine2 outputs recompute.
     */
    private fun handleFingerprintResult(data: AuthConfirmationData) {
        repository.setFingerprintEnabled(data.newStatus)

        dialogHolder.dialog?.onError(
            ErrorMessage.MessageWithResId(
                AuthConfirmationStrings.fingerprintMessageId(data),
                ErrorMessage.MessageType.INFO
            )
        )

        accessor.notConfiguredState.postValue(repository.isBiometricNotConfigured())
        accessor.fingerprintEnabledStateValue.postValue(repository.isFingerprintEnabled())
    }

    /**
     * When a PIN result turns the PIN on, storage is left unchanged here; only turning it off goes
     * through handlePinStatusChange.
     */
    private fun handlePinResult(data: AuthConfirmationData) {
        if (data.newStatus) {
            events.fingerprintSetupEvents.clear()
        } else {
            handlePinStatusChange(data)
        }
    }

    // --- Decision Logic ---

    private fun canUseFingerprintOnly(): Boolean {
        // True only when the user has neither fingerprint nor PIN set up but the device reports
        // biometrics enrolled.
        return !repository.isFingerprintConfigured() && !repository.isPinConfigured() && repository.isBiometricConfigured()
    }

    /**
     * Needs both the per-user fingerprint flag and enrolled device biometrics.
     */
    private fun isFingerprintReady(): Boolean {
        return repository.isFingerprintConfigured() && repository.isBiometricConfigured()
    }

    // --- Actions ---

    private fun handlePinStatusChange(data: AuthConfirmationData) {
        // Turning the PIN off also records it as setup-skipped for the user, then posts the
        // requested state as given rather than re-reading storage.
        repository.setPinEnabled(data.newStatus)
        if (!data.newStatus) repository.clearPin()
        dialogHolder.dialog?.onError(
            ErrorMessage.MessageWithResId(
                AuthConfirmationStrings.pinMessageId(data),
                ErrorMessage.MessageType.INFO
            )
        )
        accessor.pinEnabledState.postValue(data.newStatus)
    }

    /**
     * Always asks to turn the PIN on. The pinAuthEvents request is used when fingerprint is ready;
     * otherwise the request goes out on fingerprintAuthEvents.
     */
    private fun showPinConfirmation() {
        val data = AuthConfirmationData(origin = AuthOrigin.PIN, newStatus = true)
        if (isFingerprintReady()) {
            events.pinAuthEvents.postValue(data)
        } else {
            events.fingerprintAuthEvents.postValue(data)
        }
    }

    /**
     * Order sets priority: if biometrics are not enrolled, that label wins even when the
     * fingerprint flag is set; with neither condition, the empty string resource is used.
     */
    private fun getFingerprintLabelRes(): Int {
        return when {
            repository.isBiometricNotConfigured() -> R.string.label_fingerprint_not_configured
            repository.isFingerprintEnabled() -> R.string.label_fingerprint_locked
            else -> R.string.empty_string
        }
    }

    // --- Component Implementations ---

    inner class ViewActionsImpl : ViewActions {
        override fun onPinLocked() {
            events.pinChangeEvents.clear()
        }

        override fun onPinChangeResult(data: AuthConfirmationData?) {
            // Only an explicit success shows the info text; a null result or a failure with no
            // message id falls back to the generic unexpected-error text.
            if (data?.isSuccess == true) {
                dialogHolder.dialog?.onError(
                    ErrorMessage.MessageWithResId(
                        R.string.pin_changed_info,
                        ErrorMessage.MessageType.INFO
                    )
                )
            } else {
                dialogHolder.dialog?.onError(
                    ErrorMessage.MessageWithResId(
                        data?.getErrorMessage() ?: R.string.error_unexpected___,
                        ErrorMessage.MessageType.ERROR
                    )
                )
            }
        }

        override fun onFingerprintToggleDismissed() {
            events.fingerprintToggleEvents.clear()
        }

        /**
         * The prompt flag is read before the enrollment check; null counts as not shown. Cases:
         * prompt shown posts a PIN auth request to turn biometrics off; fingerprint not set up but
         * PIN set up posts on fingerprintErrorEvents; nothing set up with biometrics enrolled
         * posts a fingerprint auth request. Any other combination does nothing.
         */
        override fun onBiometricToggled() {
            val currentState = accessor.showFingerprintOnlyPrompt.value

            // With biometrics not enrolled on the device, the toggle has no effect.
            if (repository.isBiometricNotConfigured()) {
                return
            }

            if (currentState == true) {
                events.pinAuthEvents.postValue(AuthConfirmationData(AuthOrigin.BIOMETRIC, false))
            } else if (!repository.isFingerprintConfigured() && repository.isPinConfigured()) {
                events.fingerprintErrorEvents.postValue(
                    AuthConfirmationData(
                        origin = AuthOrigin.BIOMETRIC,
                        newStatus = true
                    )
                )
            } else if (canUseFingerprintOnly()) {
                events.fingerprintAuthEvents.postValue(
                    AuthConfirmationData(
                        origin = AuthOrigin.BIOMETRIC,
                        newStatus = true
                    )
                )
            }
        }

        override fun onPinSetupRequested() {
            events.pinSetupEvents.clear()
        }

        /**
         * A null PIN state means the tap is ignored. Enabled asks to turn the PIN off via
         * fingerprintErrorEvents; disabled goes through showPinConfirmation.
         */
        override fun onPinToggled() {
            val isPinEnabled = accessor.pinEnabledState.value
            if (isPinEnabled != null) {
                if (isPinEnabled) {
                    events.fingerprintErrorEvents.postValue(
                        AuthConfirmationData(
                            origin = AuthOrigin.PIN,
                            newStatus = false
                        )
                    )
                } else {
                    showPinConfirmation()
                }
            }
        }

        override fun onAuthResult(data: AuthConfirmationData?) = routeAuthResult(data)

        /**
         * Passes newStatus true, so the PIN flag is set, nothing is cleared and the PIN info
         * message is shown.
         */
        override fun onPinChangeRequested() {
            handlePinStatusChange(
                AuthConfirmationData(origin = AuthOrigin.PIN, newStatus = true)
            )
        }

        /**
         * Re-reads each source from the repository so enrollment or flag changes made while paused
         * reach the view and the derived combine2 values.
         */
        override fun onResume() {
            accessor.notConfiguredState.postValue(repository.isBiometricNotConfigured())
            accessor.fingerprintEnabledStateValue.postValue(repository.isFingerprintEnabled())
            accessor.fingerprintLabel.postValue(getFingerprintLabelRes())
            accessor.pinEnabledState.postValue(repository.isPinConfigured())
        }
    }

    inner class AccessorImpl : Accessor {
        /**
         * Lazily seeded from the repository on first access, then kept current only by posts from
         * this class.
         */
        val notConfiguredState: LiveValue<Boolean> by lazy { LiveValue(repository.isBiometricNotConfigured()) }
        val fingerprintEnabledStateValue by lazy { LiveValue(repository.isFingerprintEnabled()) }

        /**
         * Dimmed color when either source is true. For example, notConfigured false and enabled
         * true gives text_dark_30; both false give text_dark.
         */
        override val fingerprintTextColor: LiveData<Int> by lazy {
            combine2(
                notConfiguredState,
                fingerprintEnabledStateValue
            ) { notConfigured, enabled ->
                if (notConfigured == true || enabled == true) R.color.text_dark_30 else R.color.text_dark
            }
        }

        override val pinEnabledState: LiveValue<Boolean> by lazy { LiveValue(repository.isPinConfigured()) }

        /**
         * A read-only view of pinEnabledState with the same values.
         */
        override val pinEnabled: LiveData<Boolean> by lazy {
            pinEnabledState.map { it }
        }

        override val showFingerprintPrompt: LiveData<Boolean> by lazy {
            combine2(notConfiguredState, fingerprintEnabledStateValue) { notConfigured, fpEnabled ->
                (notConfigured == true || fpEnabled == true)
            }
        }

        /**
         * Needs both sources to be exactly false, so null never shows it. isFingerprintConfigured
         * is read only when a source changes, not observed on its own.
         */
        override val showFingerprintOnlyPrompt: LiveData<Boolean> by lazy {
            combine2(notConfiguredState, fingerprintEnabledStateValue) { notConfigured, fpEnabled ->
                (notConfigured == false && fpEnabled == false) && repository.isFingerprintConfigured()
            }
        }

        /**
         * Seeded once from device availability (enrolled or not), not from the user's fingerprint
         * flag.
         */
        override val fingerprintEnabledState: LiveValue<Boolean> by lazy {
            LiveValue(repository.isBiometricAvailable())
        }

        /**
         * Seeded with the same priority rules as getFingerprintLabelRes; onResume reposts it.
         */
        override val fingerprintLabel: LiveValue<Int> by lazy { LiveValue(getFingerprintLabelRes()) }
    }

    /**
     * Each stream is created once per ViewModel and is shared by the view and the actions above.
     */
    inner class EventsImpl : AuthEvents {
        override val pinSetupEvents = EventLiveData<Unit>()
        override val pinAuthEvents = EventLiveData<AuthConfirmationData>()
        override val fingerprintSetupEvents = EventLiveData<Unit>()
        override val fingerprintToggleEvents = EventLiveData<Unit>()
        override val pinChangeEvents = EventLiveData<Unit>()
        override val fingerprintAuthEvents = EventLiveData<AuthConfirmationData>()
        override val fingerprintErrorEvents = EventLiveData<AuthConfirmationData>()
    }

    /**
     * While no route is set, every message call in this class is skipped through the safe call on
     * dialog.
     */
    inner class DialogHolderImpl : DialogHolder {
        var dialog: AuthRoute? = null

        override fun getAuthRoute() = dialog

        override fun setAuthRoute(authRoute: AuthRoute?) { dialog = authRoute }
    }
}
