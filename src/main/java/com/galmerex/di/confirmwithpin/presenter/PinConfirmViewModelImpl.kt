/*
 * Implements the PIN confirmation view model. Entering a PIN stores it and sets pinAccepted from a
 * length check, and validation state is delegated to validatedVM, whose condition reads that flag.
 * Pressing confirm checks the PIN through the repository. A wrong PIN posts an error message until
 * the third failure, which calls onConfirmRequested and posts a failure result. A matching PIN
 * posts authSuccess or authFailure with isSuccess set, depending on the confirmation kind.
 */
package com.galmerex.di.confirmwithpin.presenter

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.f.a.title.StringResListener
import com.galmerex.helpers.FormValidator
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate

class PinConfirmViewModelImpl(
    private val repository: ConfirmPinCallbacks,
    override val postingCallbackFactory: ApiCallFactory,
    private val validatedVM: ScreenContract = ValidatedVMDelegate()
) : PinConfirmViewModel(),
    ScreenContract by validatedVM {

    /**
     * The condition is a lambda, so validation reads the current pinAccepted each time it runs,
     * not the value at construction.
     */
    init {
        validatedVM.setCondition {
            pinAccepted
        }
    }

    // Entities

    override var authData: AuthConfirmationData? = null
    private var pin = ""
    private var pinAccepted = false

    // Behaviour

    override val actions = ActionsImpl()

    override val handlers = HandlersImpl()

    override val resumeHandler = ResumeHandlerImpl()

    override val resultEvents = ResultEventsImpl()

    // Main

    inner class ActionsImpl : PinConfirmViewModel.Actions,
        ScreenContract.ScreenStateSource by validatedVM.state {

        override val errorResIdLive = MutableLiveData<Int>()

        // Lazy so the description is chosen on first read, after the factory has set authData;
        // built eagerly with the class, it would see authData still null.
        private val attemptsLazy by lazy { LiveValue(getDescriptionResId()) }
        override val attemptsLive: LiveValue<Int>
            get() = attemptsLazy

        override val closeEvent = EventLiveData<Unit>()
        override val pinErrorEvent = EventLiveData<Unit>()
        override val successEvent = EventLiveData<Unit>()
        override val resumeEvent = EventLiveData<Unit>()
    }

    inner class HandlersImpl : PinConfirmViewModel.Handlers {

        /**
         * Counts wrong PINs.
         */
        private var attempts = 0

        override fun onPinEntered(pin: String) {
            this@PinConfirmViewModelImpl.pin = pin
            // For example, "12" gives false and "1234" gives true; the validation condition reads
            // this flag.
            this@PinConfirmViewModelImpl.pinAccepted = isPinValid(pin)
            actions.errorResIdLive.postValue(null)
            this@PinConfirmViewModelImpl.reset()
        }

        override fun onCancel() {
            resultEvents.authDismiss.postValue(authData)
        }

        override fun onConfirmPressed() {
            // isEnabled comes through the ScreenContract delegation, so presses are ignored while
            // that state disallows confirmation.
            if (!isEnabled) return
            if (!repository.validatePin(pin)) {
                // After the third wrong PIN the stored PIN is dropped and the confirmation fails
                if (++attempts >= 3) {
                    repository.onConfirmRequested()
                    return resultEvents.authFailure.postValue(authData?.copy(origin = AuthOrigin.PIN, isSuccess = false))
                }
                // Only the first and second failures reach here: they post the mismatch message
                // and return without a result event.
                actions.errorResIdLive.postValue(R.string.invalid_pin_matching_error)
                actions.closeEvent.clear()
                actions.pinErrorEvent.clear()
                return
            }
            // A matching PIN for a biometric confirmation goes on to the fingerprint; any other kind
            // finishes with isSuccess = true.
            if (AuthConfirmationKt.isBiometricConfirmation(authData)) {
                resultEvents.authSuccess.postValue(authData)
            } else {
                resultEvents.authFailure.postValue(authData?.copy(isSuccess = true))
            }
        }

        override fun onPinFieldError() {
            if (actions.errorResIdLive.value != null && pinAccepted) {
                actions.successEvent.clear()
            }
        }

        override fun onResume() {
            // The title is shown only if a listener was bound through resumeHandler; if none is
            // bound, nothing is shown.
            resumeHandler.resumeTitle?.showResource(R.string.title_activity_profile)
            actions.resumeEvent.clear()
        }
    }

    inner class ResumeHandlerImpl : PinConfirmViewModel.ResumeHandler {

        var resumeTitle: StringResListener? = null
            private set

        override fun bind(title: StringResListener?) {
            this.resumeTitle = title
        }
    }

    // Result

    inner class ResultEventsImpl : PinConfirmViewModel.ResultEvents {

        override val authSuccess = EventLiveData<AuthConfirmationData>()
        override val authFailure = EventLiveData<AuthConfirmationData>()
        override val authDismiss = EventLiveData<AuthConfirmationData>()
    }

    // Logic

    // A PIN is accepted once it has four characters
    private fun isPinValid(pin: String): Boolean = FormValidator.isFieldValid(pin) { it?.length == 4 }

    /**
     * Biometric is checked first: a biometric confirmation gets the fingerprint text, a PIN
     * confirmation gets the disable-PIN text, and anything else gets the empty string resource.
     */
    private fun getDescriptionResId() =
        if (AuthConfirmationKt.isBiometricConfirmation(authData)) {
            R.string.desc_confirm_fingerprint_with_pin_description
        } else if (AuthConfirmationKt.isPinConfirmation(authData)) {
            R.string.desc_confirm_disable_pin_description
        } else {
            R.string.empty_string
        }
}
