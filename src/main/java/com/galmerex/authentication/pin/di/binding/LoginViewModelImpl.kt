/*
 * Runs the PIN login screen. Callbacks in LoginActionsImpl update the shared enteredPin, pinValid
 * and loginButtonVisible fields, check the PIN's length and then the stored PIN through the
 * repository, and report results through the holders in LoginViewStateImpl and LoginEventsImpl.
 * setLoginButtonVisible must run before biometricLoginAvailable is first read, because that value
 * is computed lazily from the flag.
 */
package com.galmerex.authentication.pin.di.binding

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.helpers.FormValidator

/**
 * View model responsible for handling PIN authentication operation
 */
class LoginViewModelImpl
constructor(private val repository: AuthPinCallbacks, private val sessionStorage: SessionStorage) : LoginViewModel() {

    override val events: LoginEventsImpl = LoginEventsImpl()

    // This is a getter rather than a stored value because state is declared below. A stored copy
    // taken here would still be null during construction.
    override val viewState: LoginViewStateImpl
        get() = state

    override val coordinator = LoginCoordinatorImpl()

    private val state: LoginViewStateImpl = LoginViewStateImpl()

    override val actions = LoginActionsImpl()

    private var loginButtonVisible = false
    // Holds the result of the last length check in onPinSubmitted, and onInputChanged reads it to
    // decide whether to dismiss an error.
    private var pinValid = false
    var enteredPin = ""

    // True only when the biometric check, repository.isLocked() and the login button flag all
    // hold. With the button hidden it is false whatever the device supports.
    private fun isBiometricLoginAvailable() = repository.isBiometricEnabled() && repository.isLocked() && isLoginButtonVisible()

    private fun onPinCorrect() {
        sessionStorage.clearLastInteractionTime()
        events.authSucceededEvent.clear()
    }

    private fun showPinMismatchError() {
        with(viewState) {
            pinInputResetEvent.clear()
            pinMismatchEvent.clear()
            errorMessageRes.postValue(R.string.invalid_pin_matching_error)
        }
    }

    // The length rule goes in as a lambda along with the loginButtonVisible holder. For example,
    // "1234" passes and "123" fails.
    private fun validatePin(pin: String): Boolean =
        FormValidator.validateAndPostBoolean(pin, { pin.length == 4 /*PIN LENGTH*/ }, viewState.loginButtonVisible)


    fun isLoginButtonVisible(): Boolean {
        return loginButtonVisible
    }

    override fun setLoginButtonVisible(visibility: Boolean) {
        loginButtonVisible = visibility
    }
    /**
     * UI "page state"
     *
     * It holds data for building the UI components and decision making of the View
     */
    inner class LoginViewStateImpl :
        LoginViewState {
        override val loginButtonVisible = MutableLiveData<Boolean>()
        override val errorMessageRes = MutableLiveData<Int?>()
        private val emailProvider by lazy { LiveValue(repository.errorMessage) }
        override val email: LiveValue<String>
            get() = emailProvider
        override val biometricLoginAvailable: LiveValue<Boolean>
            get() = biometricAvailableProvider
        override val errorDismissedEvent = EventLiveData<Unit>()
        override val resumeEvent = EventLiveData<Unit>()
        /**
         * Computed once, on first access. After that, new values come only from onResume.
         */
        private val biometricAvailableProvider by lazy { LiveValue(isBiometricLoginAvailable()) }

        override val pinMismatchEvent = EventLiveData<Unit>()
        override val pinInputResetEvent = EventLiveData<Unit>()
    }
    /**
     * UI components/Views -> Actions for business logic
     *
     * These callbacks of the UI handle one-way user action for UI components
     */
    inner class LoginActionsImpl : LoginViewModel.LoginActions {
        /**
         * Counts PINs that passed the length check but did not match the stored PIN.
         */
        private var failedAttempts = 0

        override fun onCancelClicked() {
            events.continueEvent.clear()
        }

        override fun onInputChanged() {
            // Both conditions must hold: an error is showing, and the last submitted PIN passed
            // the length check.
            if (viewState.errorMessageRes.value != null && pinValid) {
                viewState.errorDismissedEvent.clear()
            }
        }

        override fun onForgotPinClicked() {
            events.forgotPinEvent.clear()
        }

        override fun onResume() {
            viewState.biometricLoginAvailable.postValue(isBiometricLoginAvailable())
            viewState.resumeEvent.clear()
        }

        override fun onPinSubmitted(pinToValidate: String) {
            // Stored here for onLoginClicked to read later, and the error is cleared before the
            // new length check runs.
            enteredPin = pinToValidate
            viewState.errorMessageRes.postValue(null)
            pinValid = validatePin(enteredPin)
        }

        override fun onLoginClicked() {
            // If onPinSubmitted was never called, enteredPin is empty and fails the length check,
            // so the click does nothing.
            if (!validatePin(enteredPin)) {
                return
            }
            if (repository.validatePin(enteredPin)) {
                onPinCorrect()
                return
            }
            // The third wrong PIN clears the stored PIN and locks PIN login out.
            failedAttempts++
            if (failedAttempts >= 3) {
                // Clears the current user's stored key and disables PIN auth for that user.
                repository.submitPin()
                events.lockedOutEvent.clear()
            } else {
                showPinMismatchError()
            }
        }
    }

    /**
     * One-way calls from non-UI parts to the UI
     */
    inner class LoginEventsImpl :
        LoginViewModel.LoginEvents {
        override val forgotPinEvent = EventLiveData<Unit>()
        override val authSucceededEvent = EventLiveData<Unit>()
        override val continueEvent = EventLiveData<Unit>()

        init {
            // created but never exposed
            EventLiveData<Unit>()
        }

        override val lockedOutEvent = EventLiveData<Unit>()

        /**
         * Closing takes the same path as the Cancel button.
         */
        override fun onCloseRequested() {
            actions.onCancelClicked()
        }
    }

    // Keeps the route passed to setAuthRoute until it is replaced, and starts as null.
    inner class LoginCoordinatorImpl : LoginViewModel.LoginCoordinator {
        private var _route: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = _route

        override fun setAuthRoute(route: AuthRoute?) {
            _route = route
        }
    }
}
