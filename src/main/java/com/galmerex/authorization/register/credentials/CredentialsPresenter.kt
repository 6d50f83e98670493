/*
 * Runs the credentials step of registration: it holds the username, email and marketing state,
 * checks them locally, submits them through CredentialsApi and reacts to server 400 validation
 * errors. The presenter keeps seven nullable validity flags plus marketingChecked, and the
 * condition set in init passes only when all of them are true. The enabled state and the password
 * text, kept as its title, live in setPasswordValidatedVM. CredentialsFormController handles view
 * actions, writes results into CredentialsViewState's LiveData and calls reset() after each
 * change. NavigationHolder keeps the routers the view binds, and credentialsErrorStorage and
 * credentialsStorage must be assigned before resume, edits or submission.
 */
package com.galmerex.authorization.register.credentials

import app.livedata.ext.firstNotNull
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import com.galmerex.R
import com.galmerex.analytics.event.AccountDetailsSignupEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.password.validation.DialogContract
import com.galmerex.password.validation.PasswordValidationPresenter
import com.galmerex.f.a.progress.ProgressReceiver
import com.galmerex.f.a.step.RegisterListener
import com.galmerex.f.a.title.StringResListener
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.Reason
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.helpers.AccountValidator
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.messages.callback.Callback

/**
 * The default DialogContract is a PasswordValidationPresenter; the title, isEnabled, reset and
 * setCondition overrides at the bottom all forward to it.
 */
class CredentialsPresenter(private val repository: CredentialsApi,
                                          private val postingCallbackFactory: ApiCallFactory,
                                          private val analyticsController: AnalyticsTracker,
                                          private val setPasswordValidatedVM: DialogContract = PasswordValidationPresenter(ValidatedVMDelegate())):
        RegisterViewModel(),
        DialogContract {

    /**
     * lateinit, so it must be assigned before onResume or any email or username edit, because
     * validateCredentialsErrors and the reset helpers use it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var credentialsErrorStorage: CredentialsStepView
    /**
     * Also lateinit; it is read only when a submission passes, to save the contact details.
     */
    override lateinit var credentialsStorage: ContactDetailsView
    private var marketingChecked = false
    /**
     * Each validity flag starts null, meaning not yet checked; the init condition treats null the
     * same as false.
     */
    private var usernameCharactersValid: Boolean? = null
    private var usernameStartValid: Boolean? = null
    private var usernameEndValid: Boolean? = null
    private var usernameLengthValid: Boolean? = null
    private var emailValid: Boolean? = null

    /**
     * Set false by the taken handlers and set true again when the matching field is edited.
     */
    private var emailAvailable: Boolean? = null
    private var usernameAvailable: Boolean? = null

    /**
     * Lazy, so the 400 handler is attached on the first submission and the same configuration is
     * reused by later submissions.
     */
    private val postingCallbacks by lazy {
        stateHolder.buildConfiguration { registerErrorHandler(this) }
    }

    private fun registerErrorHandler(configuration: PostingCallbackConfiguration) {
        // Returns true only if at least one error is in the requestValidation domain. Each such
        // error is shown, so a response carrying both emailTaken and usernameTaken marks both
        // fields taken.
        configuration.httpCodeErrorHandlers.put(400) {
            var handled = false
            it.error.forEach { error ->
                if (error.domain == Domain.requestValidation) {
                    showReasonMessage(error.reason)
                    handled = true
                }
            }
            handled
        }
    }

    /**
     * A null reason or any unlisted reason falls through to the generic unexpected-error text,
     * shown only if a screen router is bound.
     */
    private fun showReasonMessage(reason: Reason?) {
        var handled = false
        if (reason == Reason.emailTaken) {
            formController.onEmailTaken()
            handled = true
        }
        if (reason == Reason.usernameTaken) {
            formController.onUsernameTaken()
            handled = true
        }
        if (reason == Reason.passwordUsernameSimilarity) {
            formController.onRetry()
            handled = true
        }

        if (handled.not()) {
            validators.getScreenRouter()?.showResource(R.string.error_unexpected___)
        }
    }

    init {
        // Example: right after construction every flag is null, so the condition is false. It
        // turns true only after both fields pass all checks, neither is marked taken, and
        // marketingChecked is true. The lambda reads the fields each time it runs.
        setCondition {
            fun condition(value: Boolean?) = value == true
            condition(usernameCharactersValid)
                    && condition(usernameLengthValid)
                    && condition(usernameStartValid)
                    && condition(usernameEndValid)
                    && condition(usernameAvailable)
                    && condition(emailAvailable)
                    && condition(emailValid)
                    && marketingChecked
        }
    }

    //FormState
    inner class CredentialsViewState(postingAccessor: ProgressState = ProgressStateImpl())
        : FormState, ProgressState by postingAccessor
            , DialogContract.DialogStateSource by setPasswordValidatedVM.state {
        // Each Int is a string resource id, and posting null clears that message.
        val usernameCharactersError = MutableLiveData<Int>()
        val usernameStartError = MutableLiveData<Int>()
        val usernameEndError = MutableLiveData<Int>()
        val usernameLengthError = MutableLiveData<Int>()
        val emailTakenErrorSignal = MutableLiveData<Int>()
        val emailError = MutableLiveData<Int>()
        val emailTakenError = MutableLiveData<Int>()
        override val username = LiveValue<String>("")
        override val email = LiveValue<String>("")
        override val isMarketingChecked = LiveValue(false)
        override val isLoading = LiveValue(false)
        // usernameError is combined from the two email LiveData. emailErrorRes is combined from
        // the four username checks plus the username-taken signal.
        override val usernameError = firstNotNull(emailError, emailTakenError)
        override val emailErrorRes = firstNotNull(usernameLengthError, usernameCharactersError, usernameStartError, usernameEndError, emailTakenErrorSignal)
        // onDone here fires the error event stream (cancelEvent), while datesOptionsCallbacks
        // fires the success stream (submitEvent).
        override val countriesCallbacks = object : Callback {
            override fun onDone() {
                events.errorEvents.trigger()
            }
        }
        override val datesOptionsCallbacks = object : Callback {
            override fun onDone() {
                events.successEvents.trigger()
            }
        }
        override val passwordStrength = LiveValue(20)
        override val submitClicks = EventLiveData<Unit>()
    }

    //FormController
    inner class CredentialsFormController : Actions, DialogContract.DialogListener by setPasswordValidatedVM.actions {

        /**
         * Applies the taken states recorded in credentialsErrorStorage to the flags and messages
         * again.
         */
        private fun validateCredentialsErrors() {
            with(credentialsErrorStorage.credentialsError) {
                if (usernameTaken) formController.onUsernameTaken()
                if (emailTaken) formController.onEmailTaken()
            }
        }

        /**
         * After an email edit the email counts as available until the server reports otherwise,
         * and the stored error flag is cleared too.
         */
        private fun resetEmailError() {
            accessor.emailTakenError.postValue(null)
            emailAvailable = true
            credentialsErrorStorage.setEmailError(false)
        }

        /**
         * Clears emailTakenErrorSignal, which is the LiveData that onUsernameTaken fills, and
         * marks the username available.
         */
        private fun resetUsernameError() {
            accessor.emailTakenErrorSignal.postValue(null)
            usernameAvailable = true
            credentialsErrorStorage.setUsernameError(false)
        }

        /**
         * The full synchronous checks run only when isNoneEmpty holds. Either way the result is the
         * current enabled state, not a fresh check of these arguments.
         */
        private fun validateSubmission(email: String, username: String, password: String): Boolean {
            // Username is not part of this emptiness check. When email or password is empty
            // nothing is revalidated. Setting title stores the password in setPasswordValidatedVM;
            // when called from onNextClicked this writes the title back to itself.
            if (isNoneEmpty(email, password)) {
                validateUsernameSync(username)
                validateEmail(email)
                title = password
                reset()
            }
            return isEnabled
        }

        /**
         * Full check used on submission and on clear; the result goes straight into emailValid.
         */
        private fun validateEmail(email: String) {
            emailValid = FormValidator.validateAndPostResource(field = email,
                    validator = AccountValidator::isValidEmail,
                    errorLiveData = accessor.emailError,
                    errorStringRes = R.string.error_invalid_email)
        }

        /**
         * The current emailValid is passed as ifNullValue, so validateOptional is handed the
         * earlier result.
         */
        private fun validateEmailWhileTyping(email: String) {
            emailValid = FormValidator.validateOptional(value = email,
                    validator = EmailValidatorRef(AccountValidator),
                    errorLiveData = accessor.emailError,
                    errorStringRes = R.string.error_invalid_email,
                    ifNullValue = emailValid)
        }

        /**
         * Four independent checks, each writing its own error LiveData, so several username
         * messages can be set at once; all four flags must be true for the condition.
         */
        private fun validateUsernameSync(username: String) {
            usernameLengthValid = FormValidator.validateAndPostResource(field = username,
                    validator = UsernameLengthRef(AccountValidator),
                    errorLiveData = accessor.usernameLengthError,
                    errorStringRes = R.string.error_username_must_be_of_3_20_characters)
            usernameCharactersValid = FormValidator.validateAndPostResource(field = username,
                    validator = UsernameCharactersRef(AccountValidator),
                    errorLiveData = accessor.usernameCharactersError,
                    errorStringRes = R.string.error_username_can_only_contain_letters_numbers___)

            usernameStartValid = FormValidator.validateAndPostResource(field = username,
                    validator = UsernameStartRef(AccountValidator),
                    errorLiveData = accessor.usernameStartError,
                    errorStringRes = R.string.error_username_must_start_in_a_letter_or_number)
            usernameEndValid = FormValidator.validateAndPostResource(field = username,
                    validator = UsernameEndRef(AccountValidator),
                    errorLiveData = accessor.usernameEndError,
                    errorStringRes = R.string.error_username_must_end_in_a_letter_or_number)
        }

        /**
         * The typing variant uses the Alt validator refs and validateOptional, passing each
         * current flag as its ifNullValue.
         */
        private fun validateUsernameWhileTyping(username: String) {
            usernameLengthValid = FormValidator.validateOptional(value = username,
                    validator = UsernameLengthAltRef(AccountValidator),
                    errorLiveData = accessor.usernameLengthError,
                    errorStringRes = R.string.error_username_must_be_of_3_20_characters,
                    ifNullValue = usernameLengthValid)
            usernameCharactersValid = FormValidator.validateOptional(value = username,
                    validator = UsernameCharactersAltRef(AccountValidator),
                    errorLiveData = accessor.usernameCharactersError,
                    errorStringRes = R.string.error_username_can_only_contain_letters_numbers___,
                    ifNullValue = usernameCharactersValid)
            usernameStartValid = FormValidator.validateOptional(value = username,
                    validator = UsernameStartAltRef(AccountValidator),
                    errorLiveData = accessor.usernameStartError,
                    errorStringRes = R.string.error_username_must_start_in_a_letter_or_number,
                    ifNullValue = usernameStartValid)
            usernameEndValid = FormValidator.validateOptional(value = username,
                    validator = UsernameEndAltRef(AccountValidator),
                    errorLiveData = accessor.usernameEndError,
                    errorStringRes = R.string.error_username_must_end_in_a_letter_or_number,
                    ifNullValue = usernameEndValid)
        }

        /**
         * Going back reruns only the username checks, then reset() so the enabled state reflects
         * them.
         */
        override fun onBackClicked() {
            val username = accessor.username.value.orEmpty()
            validateUsernameSync(username)

            reset()
        }

        override fun onNextClicked() {
            // Email and username are trimmed here but not in the typing handlers, so the submitted
            // values can differ from the stored ones.
            val email = accessor.email.value.orEmpty().trim()
            val username = accessor.username.value.orEmpty().trim()
            val isMarketingChecked = accessor.isMarketingChecked.value ?: false
            // title is the stored password. Contact details are saved before the request is sent,
            // so they are kept even if the request fails.
            if (validateSubmission(email, username, title)) {
                credentialsStorage.saveContactDetails(username, email, title, isMarketingChecked)
                // The callback uses accessor as its ProgressState. On success it tracks the signup
                // and tells the dialog router, if bound, to move to the PERSONAL step. A 400
                // response goes through registerErrorHandler via postingCallbacks.
                repository.submitCredentials(username, email, title,
                        stateHolder.createConfiguredCallback<ResponseBody>(postingCallbacks, accessor, responseCallback = {
                            analyticsController.track(AccountDetailsSignupEvent(username, email))
                            validators.getDialogRouter()?.onRegistered(RegisterStep.PERSONAL)
                        }))
            }
        }

        /**
         * Acts as the username-changed handler: the current value repeated is ignored, so the
         * taken error is cleared only on a real change.
         */
        override fun showError(username: String) {
            if (accessor.username.value != username) {
                accessor.username.postValue(username)
                resetUsernameError()
                validateUsernameWhileTyping(username)
                reset()
            }
        }

        /**
         * Called from the 400 handler and on resume. It posts the username message into
         * emailTakenErrorSignal, which emailErrorRes reads, and fires submitClicks.
         */
        fun onUsernameTaken() {
            usernameAvailable = false
            accessor.emailTakenErrorSignal.postValue(R.string.error_username_already_taken)
            accessor.submitClicks.trigger()
            reset()
        }

        /**
         * Same pattern for email; emailTakenError feeds usernameError.
         */
        fun onEmailTaken() {
            emailAvailable = false
            accessor.emailTakenError.postValue(R.string.error_email_already_taken)
            accessor.submitClicks.trigger()
            reset()
        }

        override fun onEmailChanged(email: String) {
            if (accessor.email.value != email) {
                accessor.email.postValue(email)
                resetEmailError()
                validateEmailWhileTyping(email)
                reset()
            }
        }

        /**
         * Runs the full email check on the stored value.
         */
        override fun onClearClicked() {
            validateEmail(accessor.email.value.orEmpty())
            reset()
        }

        /**
         * enabled is stored as marketingChecked, the last term of the condition, and is also
         * posted to isLoading; reset() follows.
         */
        override fun setButtonEnabled(enabled: Boolean) {
            marketingChecked = enabled
            accessor.isLoading.postValue(enabled)
            reset()
        }

        /**
         * Only posts to isMarketingChecked; no flag changes and no reset() call.
         */
        override fun setLoading(loading: Boolean) {
            accessor.isMarketingChecked.postValue(loading)
        }

        /**
         * Routers are optional; any router that is not bound is skipped by the safe calls.
         */
        override fun onResume() {
            validators.getScreenRouter()?.showResource(R.string.title_fragment_sign_up)
            validators.getStepRouter()?.receive(RegisterStep.CREDENTIALS.stepNumber)
            validateCredentialsErrors()
        }

    }

    //Events
    inner class PostingCallbackHandlers : Events {
        /**
         * The getters below return these same two instances on every access.
         */
        private val cancelEvent = EventLiveData<Unit>()
        private val submitEvent = EventLiveData<Unit>()

        override val successEvents get() = submitEvent

        override val errorEvents get() = cancelEvent

    }

    /**
     * Holds the view-bound routers. Passing null to bind, emit or addListener unbinds, and later
     * safe calls through the getters then do nothing.
     */
    inner class NavigationHolder : Validators {
        private var screenRouterRef: StringResListener? = null
        private var stepRouterRef: ProgressReceiver? = null
        private var dialogRouterRef: RegisterListener? = null

        public fun getScreenRouter() = screenRouterRef
        public fun getStepRouter() = stepRouterRef
        public fun getDialogRouter() = dialogRouterRef

        override fun bind(listener: StringResListener?) {
            screenRouterRef = listener
        }

        override fun emit(listener: ProgressReceiver?) {
            stepRouterRef = listener
        }

        override fun addListener(listener: RegisterListener?) {
            dialogRouterRef = listener
        }

    }

    /**
     * Initialized after the init block, so the condition is installed first. viewState's
     * constructor reads setPasswordValidatedVM.state at this point.
     */
    private val viewState = CredentialsViewState()
    private val formController = CredentialsFormController()
    private val postingCallbackHandlers = PostingCallbackHandlers()
    private val navigationHolder = NavigationHolder()

    override val accessor get() = viewState

    override fun getActions() = formController

    override val validators get() = navigationHolder

    override val events get() = postingCallbackHandlers

    override val stateHolder get() = postingCallbackFactory
    /**
     * title holds the password text for this step; onNextClicked sends it as the password.
     */
    override fun getTitle(): String = setPasswordValidatedVM.title
    override fun setTitle(password: String) { setPasswordValidatedVM.title = password }

    override fun getState() = accessor

    /**
     * isEnabled and reset forward to the delegate, which evaluates the condition set in init;
     * reset() is called after each field change in this class.
     */
    override fun isEnabled() = setPasswordValidatedVM.isEnabled
    override fun reset() = setPasswordValidatedVM.reset()
    override fun setCondition(validationCondition: () -> Boolean) = setPasswordValidatedVM.setCondition(validationCondition)
}
