package com.galmerex.authentication.pin.di.binding

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.message.ActionDetails

/**
 * View Model contract for login with PIN screen
 */
abstract class LoginViewModel : ScreenViewModel() {
    /**
     * Data the view renders; the implementation keeps one instance for the view model's lifetime.
     */
    abstract val viewState: LoginViewState

    abstract val actions: LoginActions

    /**
     * Receives the route through setRoute from ActionDetails.
     */
    abstract val coordinator: LoginCoordinator

    abstract val events: LoginEvents

    /**
     * Must be called before the biometric availability is first read, since that value is computed
     * lazily from it.
     */
    abstract fun setLoginButtonVisible(visibility: Boolean)

    /**
     * UI "page state"
     *
     * It holds data for building the UI components and decision making of the View
     */
    interface LoginViewState {
        /**
         * Live data value holder for indicating that biometric login is available
         */
        val biometricLoginAvailable: LiveData<Boolean>

        /**
         * Live data value holder for "log in" button of the screen
         */
        val loginButtonVisible: LiveData<Boolean>
        /**
         * Live data value holder for email of currently logged in user
         */
        val email: LiveData<String>

        /**
         * Live data value holder for "current message" for current user action
         */
        val errorMessageRes: LiveData<Int?>

        /**
         * Event holder for resetting the PIN input when user enters incorrect PIN
         */
        val pinInputResetEvent: SingleLiveEvent<Unit>

        /**
         * Event for dismissing errors/message on the screen
         */
        val errorDismissedEvent: SingleLiveEvent<Unit>

        /**
         * Event fired when the screen is resumed
         */
        val resumeEvent: SingleLiveEvent<Unit>
        /**
         * Event for UI response when user enter incorrect PIN
         */
        val pinMismatchEvent: SingleLiveEvent<Unit>
    }
    /**
     * UI components/Views -> Actions for business logic
     *
     * These callbacks of the UI handle one-way user action for UI components
     */
    interface LoginActions : ResumeListener {
        /**
         * Callback to be executed when user click "Cancel" button
         */
        fun onCancelClicked()
        /**
         * Callback to be executed when user submit a PIN
         */
        fun onPinSubmitted(pinToValidate: String)
        /**
         * Callback to be called when user change the input of the PIN
         */
        fun onInputChanged()
        /**
         * Callback to be executed when user click "Forgot PIN?" button/link
         */
        fun onForgotPinClicked()
        /**
         * Callback to be executed when user click "Log in" button/link
         */
        fun onLoginClicked()
    }

    /**
     * One-way calls from non-UI parts to the UI
     */
    interface LoginEvents {
        /**
         * Action for starting the "forgot PIN" flow
         */
        val forgotPinEvent: SingleLiveEvent<Unit>
        /**
         * Action fired when the entered PIN is correct
         */
        val authSucceededEvent: SingleLiveEvent<Unit>
        /**
         * Action fired when the user cancels the PIN screen
         */
        val continueEvent: SingleLiveEvent<Unit>

        /**
         * Action fired when too many PIN attempts were made
         */
        val lockedOutEvent: SingleLiveEvent<Unit>

        /**
         * Handled the same way as a cancel click, so it fires continueEvent.
         */
        fun onCloseRequested()
    }

    /**
     * Adds no members; only the ActionDetails contract applies.
     */
    interface LoginCoordinator : ActionDetails {

    }
}
