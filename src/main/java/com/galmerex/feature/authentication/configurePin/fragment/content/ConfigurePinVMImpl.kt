/*
 * Drives a PIN change or set-up screen: each entry handler stores its field's text, recomputes
 * that field's four-character validity and posts a null result to clear earlier messages. In init
 * the validation delegate gets a condition that reads the three validity flags and pinStatus.
 * Submit rechecks all fields, hands a PinData to PinSubmitter, posts the returned result for the
 * title and message mappings, and then turns it into a signal, a navigation step or an error
 * dialog. setStatus has to run before the lazy outputs are first read, because they capture
 * pinStatus once.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.data.model.ConfigurePinStatus.CHANGE_PIN
import com.galmerex.data.model.ConfigurePinStatus.SETUP_PIN
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin.PIN
import com.galmerex.data.model.isChangePin
import com.galmerex.data.model.isFirstLogin
import com.galmerex.error.message.ErrorMessage

class ConfigurePinVMImpl(
    private val repository: ConfigurePinView,
    private val interactor: PinSubmitter,
    private val postingCallbackFactory: ApiCallFactory,
    private val validatedVM: ScreenContract = ValidatedVMDelegate()
) : ConfigurePinVM(), ScreenContract by validatedVM {

    /**
     * Validity flags read by the condition set in init; each handler writes its flag before
     * calling validatedVM.reset(), so the condition sees the new value.
     */
    private var currentPinValid: Boolean = false
    private var newPinValid: Boolean = false
    private var confirmPinValid: Boolean = false

    /**
     * Latest text of each field, kept so onFormSubmitted can recheck all three and send them
     * together.
     */
    private var currentPin = ""
    private var newPin = ""
    private var confirmPin = ""
    /**
     * Defaults to CHANGE_PIN and picks the title in onResume, the starting values of the lazy
     * outputs, and how PinSubmitter treats the submission.
     */
    var pinStatus: ConfigurePinStatus = CHANGE_PIN

    override fun setStatus(status: ConfigurePinStatus) {
        pinStatus = status
    }

    private val uiState = ConfigurePinUiStateImpl()
    override fun getState() = uiState
    override val events = Events()
    override val signals = ConfigurePinNavigationImpl()
    override val router = ConfigurePinViewRefsImpl()

    override val outputs: ConfigurePinVM.ConfigurePinOutputs
        get() = state

    override val pinForm: ApiCallFactory
        get() = postingCallbackFactory

    init {
        // When pinStatus.isChangePin() is false, currentPinValid is ignored: new "1234" and
        // confirm "5678" alone satisfy the condition, and their mismatch is caught only later,
        // when PinSubmitter returns Failure.
        validatedVM.setCondition { (currentPinValid || !pinStatus.isChangePin()) && newPinValid && confirmPinValid }
    }

    private fun submitPinAction() {
        // navigateNext runs before requiresCurrentPin is read, in the same order as onSkipClicked,
        // so the check sees the repository after moving on.
        repository.navigateNext()
        if (requiresCurrentPin()) {
            signals.showCancelledSignal.call()
        } else {
            signals.showSuccessSignal.call()
        }
    }

    /**
     * True when no fingerprint is enrolled (not confirmed), or the repository reports locked or PIN
     * visible; both submit and skip use it to pick home over fingerprint set-up after moving on.
     */
    private fun requiresCurrentPin(): Boolean = !repository.isConfirmed() || repository.isLocked() || repository.isPinVisible()

    private fun validateForm(): Boolean {
        // All three flags are recomputed from the stored text instead of relying on the last
        // keystroke, so isEnabled reflects every field at submit time.
        currentPinValid = currentPin.isPinValid
        newPinValid = newPin.isPinValid
        confirmPinValid = confirmPin.isPinValid
        validatedVM.reset()
        return validatedVM.isEnabled
    }

    /**
     * Here validity means only what FourDigitCheck accepts: exactly four characters.
     */
    private val String.isPinValid: Boolean
        get() = FourDigitCheck(this)

    /**
     * Outcome signals fired by submitPinAction, onSkipClicked and onFormSubmitted.
     */
    inner class ConfigurePinNavigationImpl : ConfigurePinVM.ConfigurePinSignals {
        override val showPinMismatchSignal = EventLiveData<Unit>()
        override val navigateHomeSignal = EventLiveData<Unit>()
        override val authConfirmedSignal = EventLiveData<AuthConfirmationData?>()
        override val showCancelledSignal = EventLiveData<Unit>()
        override val showSuccessSignal = EventLiveData<Unit>()
    }

    inner class ConfigurePinUiStateImpl : ConfigurePinVM.ConfigurePinOutputs,
        ScreenContract.ScreenStateSource by validatedVM.state {
        override val retrySignal = EventLiveData<Unit>()
        override val navigateBackSignal = EventLiveData<Unit>()
        override val errorDismissedSignal = EventLiveData<Unit>()
        override val pinChangedSignal = EventLiveData<Unit>()
        override val confirmDialogSignal = EventLiveData<Unit>()
        override val pinErrorSignal = EventLiveData<Unit>()

        /**
         * These lazy values read pinStatus on first access, so a later setStatus does not change
         * them; with CHANGE_PIN, for example, isPinVisible starts out true.
         */
        override val isButtonEnabled: LiveValue<Boolean> by lazy { LiveValue(!pinStatus.isFirstLogin()) }
        override val isSubmitEnabled: LiveValue<Boolean> by lazy { LiveValue(pinStatus.isFirstLogin()) }
        override val isLoading: LiveValue<Boolean> by lazy { LiveValue(pinStatus.isFirstLogin()) }
        override val isPinVisible: LiveValue<Boolean> by lazy { LiveValue(pinStatus.isChangePin()) }
        /**
         * Both map the posted result: Failure gives a title, Loading or Unknown gives a message,
         * and the null that every entry handler posts clears both.
         */
        override val titleResId: LiveData<Int?> by lazy { feedback.map(MismatchMessage) }
        override val messageResId: LiveData<Int?> by lazy { feedback.map(InvalidMatchMessage) }

        /**
         * Declared after the lazy mappings that read it; lazy delays that read until feedback has
         * been initialised.
         */
        val feedback = MutableLiveData<ConfigurePinResult?>()
        private val buttonText: LiveValue<Int> by lazy {
            LiveValue(if (pinStatus == SETUP_PIN) R.string.button_save_pin else R.string.button_confirm)
        }

    }

    inner class Events : ConfigurePinVM.Events {

        /**
         * Counts Loading results, that is wrong current PINs during a change, and is sent as
         * resetCounter; it lasts as long as this Events object does.
         */
        private var attempts = 0

        override fun onCurrentPinEntered(currentPin: String) {
            this@ConfigurePinVMImpl.currentPin = currentPin
            currentPinValid = currentPin.isPinValid
            validatedVM.reset()
            state.feedback.postValue(null)

            // Fires once the current PIN reaches four characters while the new PIN is still
            // shorter, for example current "1234" with new "12".
            if (currentPin.length == 4 && this@ConfigurePinVMImpl.newPin.length < 4) {
                state.retrySignal.call()
            }
        }

        override fun onNewPinConfirmEntered(newPinConfirm: String) {
            confirmPin = newPinConfirm
            confirmPinValid = newPinConfirm.isPinValid
            validatedVM.reset()
            state.feedback.postValue(null)

            // Fires when the confirmation reaches four characters.
            if (newPinConfirm.length == 4)
                state.errorDismissedSignal.call()
        }

        override fun onChangePinClicked() {
            state.pinErrorSignal.call()
        }

        override fun onFormSubmitted() {
            // An incomplete form gives no submission, so it produces no result and no signal.
            if (validateForm()) {
                val pinData = PinData(
                    currentPin = currentPin,
                    newPin = newPin,
                    newPinConfirm = confirmPin,
                    status = pinStatus,
                    resetCounter = attempts
                )

                val result = interactor.submitPin(pinData)
                state.feedback.postValue(result)
                // The counter goes up only after PinData is built, so each submission sends the
                // number of earlier Loading results: the first wrong current PIN sends 0 and the
                // fourth sends 3, which makes PinSubmitter clear the PIN and return Unknown. The
                // when below routes Idle through submitPinAction, routes Cancelled, Success and
                // Unknown to authConfirmedSignal with different data, and shows Timeout through
                // dialogHandler when one is bound.
                if (result is ConfigurePinResult.Loading) attempts++

                when (result) {
                    is ConfigurePinResult.Idle -> submitPinAction()
                    is ConfigurePinResult.Cancelled -> signals.authConfirmedSignal.postValue(AuthConfirmationData(PIN, true, true))
                    is ConfigurePinResult.Success -> signals.authConfirmedSignal.call()
                    is ConfigurePinResult.Unknown -> signals.authConfirmedSignal.postValue(AuthConfirmationData(PIN, false, false))
                    is ConfigurePinResult.Failure, is ConfigurePinResult.Loading -> Unit
                    is ConfigurePinResult.Timeout ->
                        router.dialogHandler?.onError(ErrorMessage.MessageWithResId(R.string.error_unexpected___, ErrorMessage.MessageType.ERROR))
                }
            }
        }

        override fun onNewPinEntered(newPin: String) {
            this@ConfigurePinVMImpl.newPin = newPin
            newPinValid = newPin.isPinValid
            validatedVM.reset()

            state.feedback.postValue(null)

            // Fires when the new PIN reaches four characters.
            if (newPin.length == 4) state.navigateBackSignal.call()
        }

        override fun onCancelClicked() {
            state.confirmDialogSignal.call()
        }

        override fun onResume() {
            // Only CHANGE_PIN and SETUP_PIN set a title; any other status, or a titleSetter that
            // is not bound, leaves the title unchanged.
            if (pinStatus == CHANGE_PIN) {
                router.titleSetter?.showResource(R.string.title_activity_change_pin)
            } else if (pinStatus == SETUP_PIN) {
                router.titleSetter?.showResource(R.string.title_activity_setup_pin)
            }
        }

        override fun onSkipClicked() {
            // Follows the same path as submitPinAction, but fires the mismatch or home signal
            // instead.
            repository.navigateNext()
            if (requiresCurrentPin()) {
                signals.showPinMismatchSignal.call()
            } else {
                signals.navigateHomeSignal.call()
            }
        }

        override fun onLogoutClicked() {
            state.pinChangedSignal.call()
        }
    }

    /**
     * Holds the view-side listeners; both stay null until the view sets them, and every use goes
     * through ?., so with nothing bound the title or error is dropped.
     */
    inner class ConfigurePinViewRefsImpl : ConfigurePinVM.ConfigurePinRouter {
        var titleSetter: StringResListener? = null
        var dialogHandler: AuthRoute? = null

        override fun bind(listener: StringResListener) {
            titleSetter = listener
        }

        override fun getAuthRoute(): AuthRoute? = dialogHandler

        override fun setAuthRoute(authRoute: AuthRoute?) {
            dialogHandler = authRoute
        }
    }
}
