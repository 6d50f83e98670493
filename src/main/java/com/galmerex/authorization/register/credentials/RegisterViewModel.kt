package com.galmerex.authorization.register.credentials

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.password.validation.DialogContract
import com.galmerex.common.state.holder.StateHolder
import com.galmerex.common.state.holder.WaitState
import com.galmerex.common.step.apierror.ApiErrorListener
import com.galmerex.common.step.callback.ValidationCallback
import com.galmerex.common.step.validation.ValidationErrorListener
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.ui.spinner.SpinnerOptions
/**
 * Contract of the registration step screen, split into state read by views and actions views call.
 */
abstract class RegisterViewModel : ScreenViewModel(), DialogContract {
    abstract val formViewState: FormValueViewState
    abstract val actionsViewState: ActionsViewState
    abstract val validationViewState: ValidationViewState

    abstract val eventsViewState: EventsViewState
    abstract val viewModel: StateHolder

    abstract fun setAddressStorage(storage: CredentialsStepView)
    abstract fun setUserStorage(storage: ContactDetailsView)

    interface FormValueViewState : WaitState, DialogContract.StateView {
        // Null means no error to show; otherwise a resource id for the message.
        val emailErrorRes: LiveData<Int?>
        val isFormValid: LiveData<Boolean>
        val isLoading: LiveData<Boolean>
        val passwordStrength: LiveData<Int>
        val countryOptions: SpinnerOptions
        val dateOptions: SpinnerOptions
        // One-shot event stream, so a click is not replayed to a newly attached observer.
        val submitClicks: EventLiveData<Unit>

        val email: LiveData<String>
        val username: LiveData<String>
        val usernameErrorRes: LiveData<Int?>
    }

    interface ActionsViewState : DialogContract.Actions, ResumeListener {

        fun onEmailChanged(email: String)
        fun onNextClicked()

        fun onTermsClicked()

        fun onBackClicked()

        fun onUsernameChanged(username: String)

        /**
         * Called from the view to drive button and spinner state directly.
         */
        fun setButtonEnabled(enabled: Boolean)

        fun setLoading(isLoading: Boolean)
    }

    interface ValidationViewState : ApiErrorListener, ValidationErrorListener, ValidationCallback

    /**
     * One-shot outcome events, so a failure or success is handled once rather than on every
     * re-subscription.
     */
    interface EventsViewState {
        val failEvents: EventLiveData<Unit>
        val successEvents: EventLiveData<Unit>
    }
}
