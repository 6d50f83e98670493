/*
 * Backs the login screen. showContent checks the email and the password, which is stored as the
 * password delegate's title. It then calls interactor.signIn on the io scope and maps the Result
 * on the ui scope to a requestResultHandler action, an error message or a one-shot event in
 * LoginEvents. The inner objects share the outer state: failedAttempts, emailError, the repository
 * flags and passwordValidatedVM. Messages shown through showError appear only after an AuthRoute
 * has been set on navigator.
 */
package com.galmerex.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.validation.password.InputContract
import com.galmerex.validation.password.PasswordViewModel
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.UnknownError
import com.galmerex.error.message.ErrorMessage
import com.galmerex.helpers.AccountValidator
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.helpers.launch
import com.galmerex.helpers.CoroutineLaunchUtils
import com.galmerex.startup.status.AppStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The default scopes use SupervisorJob, so a failed child coroutine does not cancel the others in
 * that scope. InputContract is delegated to passwordValidatedVM, and the explicit overrides below
 * forward to the same object.
 */
internal class LoginViewModelImpl(
    private val interactor: AuthRemoteApi,
    private val repository: AuthSessionStore,
    override val requestResultHandler: ErrorHandler,
    private val analyticsController: AnalyticsTracker,
    private val passwordValidatedVM: InputContract = PasswordViewModel(ValidatedVMDelegate()),
    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    private val ui: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : ContentContract(), InputContract by passwordValidatedVM {
    /**
     * Counts ServerError results. Only Blocked and Cancelled reset it to 0, so after the third
     * ServerError every further one also reaches the help event.
     */
    private var failedAttempts = 0

    init {
        // The condition is true only when emailError is exactly true; null (no check yet) and
        // false both give false. The lambda reads actionHandler, which is assigned below, so it
        // must not run before construction finishes.
        setCondition { actionHandler.emailError == true }
    }

    /**
     * The property getters below return these same instances on every call, so the view and Dagger
     * share one object of each.
     */
    private val actionHandler = LoginActionHandler()
    private val formState = LoginFormState()
    private val events = LoginEvents()
    private val messageHolder = MessageCallbackHolder()

    override val navigator: MessageCallbackHolder
        get() = messageHolder

    override val navigationEvents: LoginEvents
        get() = events

    override val view: ContentView
        get() = actionHandler

    override val viewModel: LoginFormState
        get() = formState

    /**
     * Supplies formState as the InputStateSource, so password visibility and count come from the
     * delegate's state.
     */
    override fun getState(): InputContract.InputStateSource = formState

    override fun getActions(): LoginActionHandler = actionHandler

    /**
     * ProgressState is delegated to postingAccessor; this object is passed to launch in
     * showContent.
     */
    inner class LoginFormState(
        private val postingAccessor: ProgressState = ProgressStateImpl()
    ) : ContentViewModel, ProgressState by postingAccessor, InputContract.InputStateSource {

        private val formStateDelegate = passwordValidatedVM.state

        val email = LiveValue("")
        /**
         * Receives what FormValidator posts for the email field, with R.string.error_invalid_email
         * as its resource, and is exposed through observeMessageRes.
         */
        private val attemptCount = MutableLiveData<Int>()

        /**
         * Lazy, so repository.isTokenValid() is first read on first observation, not when the view
         * model is built. onResume and dispatchResultOf re-post it later.
         */
        private val biometricEnabled: LiveValue<Boolean> by lazy {
            LiveValue(repository.isTokenValid())
        }
        /**
         * Holds the loginButtonRes resource id, computed on first access and re-posted by
         * onResume. For example, a verified, logged-in repository gives
         * button_login_with_fingerprint.
         */
        private val failedAttemptsState: LiveValue<Int> by lazy {
            LiveValue(loginButtonRes)
        }

        override fun getVisible(): LiveData<Boolean> = formStateDelegate.visible

        override fun getCount(): LiveData<Int> = formStateDelegate.count

        /**
         * These observers hold the token-validity flag, the button label resource and the email
         * error, respectively.
         */
        override fun observeIsLoading() = biometricEnabled
        override fun observeTitleRes() = failedAttemptsState
        override fun observeMessageRes() = attemptCount
    }

    inner class LoginActionHandler : ContentView, InputContract.InputListener {
        private val passwordDelegate = passwordValidatedVM.actions
        var emailError: Boolean? = null

        /**
         * Runs on the ui scope after a LoginResult arrives. Each subtype leads to exactly one
         * event, counter update or error message.
         */
        private fun dispatchResultOf(result: LoginResult) {
            // Every result except these three drops the stored session
            if (result !is LoginResult.Unknown && result !is LoginResult.Verified && result !is LoginResult.Incomplete) {
                repository.clear()
                // Re-posts token validity right after clearing, so observers see the cleared
                // state. After InvalidCredentials, for example, this re-reads isTokenValid
                // following clear().
                formState.observeIsLoading().postValue(repository.isTokenValid())
            }

            when (result) {
                is LoginResult.Unknown -> events.onPinClick().trigger()
                is LoginResult.ServerError -> handleFailedLogin()
                is LoginResult.InvalidCredentials -> events.onContinueClick().trigger()
                is LoginResult.IdNotVerified -> events.onSkipClick().trigger()
                is LoginResult.UserNotActivated -> events.onTokenFetched().postValue(result.email)
                is LoginResult.Blocked -> {
                    // Resetting here means the next ServerError starts the count from 1 again.
                    failedAttempts = 0
                    events.onFingerprintClick().trigger()
                }
                is LoginResult.Cancelled -> {
                    failedAttempts = 0
                    events.onRetryClick().trigger()
                }
                is LoginResult.Empty -> showError(ErrorMessage.MessageWithResId(R.string.error_unexpected___, ErrorMessage.MessageType.ERROR))
                is LoginResult.Verified -> events.onLogoutClick().trigger()
                is LoginResult.Incomplete -> events.onForgotClick().trigger()
                is LoginResult.Status -> events.onResultReceived().postValue(result.status)
            }
        }

        /**
         * The first and second ServerErrors show error_invalid_email_or_password. The third, and
         * any later one, triggers onHelpClick instead.
         */
        private fun handleFailedLogin() {
            failedAttempts++
            if (failedAttempts >= 3)
                events.onHelpClick().trigger()
            else
                showError(ErrorMessage.MessageWithResId(R.string.error_invalid_email_or_password, ErrorMessage.MessageType.ERROR))
        }

        private fun showError(error: ErrorMessage) {
            // With no AuthRoute set, the message is silently dropped.
            messageHolder.authRoute?.onError(error)
        }

        /**
         * The field checks and reset run only when isNoneEmpty holds for the email and password.
         * The result always comes from the delegate's isEnabled.
         */
        private fun validateCredentials(email: String, password: String): Boolean {
            if (isNoneEmpty(email, password)) {
                updateEmailError(email)
                // Stores the password as the delegate's title, which showContent later reads back
                // as the password.
                title = password
                reset()
            }
            return isEnabled
        }

        private fun updateEmailError(email: String) {
            // The stored result is what the setCondition lambda tests.
            emailError = FormValidator.validateAndPostResource(email, AccountValidator::isValidEmail,
                formState.observeMessageRes(), R.string.error_invalid_email)
        }

        private fun updateEmailErrorWithPrevious(email: String) {
            // Unlike updateEmailError, this also passes the previous emailError to the validator.
            emailError = FormValidator.validateOptional(email, AccountValidator::isValidEmail,
                formState.observeMessageRes(), R.string.error_invalid_email, emailError)
        }

        /**
         * suspendCoroutineUninterceptedOrReturn hands signIn the raw continuation. signIn either
         * returns the Result directly or returns COROUTINE_SUSPENDED and must then resume the
         * continuation exactly once.
         */
        private suspend fun requestLogin(email: String, password: String): Result = CoroutineLaunchUtils.runOn(io) {
            suspendCoroutineUninterceptedOrReturn<Result> { interactor.signIn(email, password, requestResultHandler, it) }
        }

        /**
         * A null email is treated as empty. The request is launched only when validateCredentials
         * returns true.
         */
        override fun showContent() {
            val email = formState.email.value ?: ""
            if (validateCredentials(email, title)) {
                launch(ui, formState) {
                    val result = requestLogin(email, title)
                    // ForcedLogout, ForbiddenCountry and UnknownError go to requestResultHandler's
                    // optional callbacks, which are skipped when null. Any other non-LoginResult
                    // becomes a generic unexpected-error message.
                    with(requestResultHandler) {
                        when (result) {
                            is ForcedLogout -> unauthorizedAction?.invoke()
                            is ForbiddenCountry -> forbiddenCountryAction?.invoke()
                            is LoginResult -> dispatchResultOf(result)
                            is UnknownError -> errorReceiver?.onError(
                                    mapErrorResponse((result as? Failure<*>)?.errorResponse))
                            else -> errorReceiver?.onError(ErrorMessage.MessageWithResId(R.string.error_unexpected___, ErrorMessage.MessageType.ERROR))
                        }
                    }
                }
            }
        }

        /**
         * Re-checks the current email (empty when null), then resets the delegate. The value
         * returned is whatever reset returns.
         */
        override fun showLoading() = formState.email.value
            .also { updateEmailError(it ?: "") }
            .let { reset() }

        override fun hideLoading() {
            // Clears the analytics user before the back event fires.
            analyticsController.clearUser()
            events.onBackClick().trigger()
        }

        override fun showMessage(email: String) {
            // Posts and re-validates only when the email differs from the current value.
            if (formState.email.value != email) {
                formState.email.postValue(email)
                updateEmailErrorWithPrevious(email)
                reset()
            }
        }

        override fun showSuccess() = events.onSignInClick().trigger()

        override fun showRetry() {
            // Uses the same order as loginButtonRes: verified and logged in triggers
            // onRegisterClick, otherwise remembered triggers onCloseClick, and otherwise nothing
            // happens.
            if (repository.isVerified() && repository.isLoggedIn())
                events.onRegisterClick().trigger()
            else if (repository.isRemembered())
                events.onCloseClick().trigger()
        }

        override fun onInput(password: String) = passwordDelegate.onInput(password)
        override fun onSubmit() = passwordDelegate.onSubmit()
        /**
         * Refreshes both values from the repository, since they may have changed while the screen
         * was paused.
         */
        override fun onResume() {
            formState.observeIsLoading().postValue(repository.isTokenValid())
            formState.observeTitleRes().postValue(loginButtonRes)
        }
    }

    /**
     * Each method returns the same EventLiveData field on every call, so the triggers in
     * LoginActionHandler and the screen's observers share one instance.
     */
    inner class LoginEvents : ContentActions {
        private val loginSuccess = EventLiveData<Unit>()
        private val emailChanged = EventLiveData<String>()
        private val forgotPassword = EventLiveData<Unit>()
        private val signUpRequest = EventLiveData<Unit>()
        private val navigateBack = EventLiveData<Unit>()
        private val registerRequest = EventLiveData<Unit>()
        private val termsRequest = EventLiveData<Unit>()
        private val errorDisplay = EventLiveData<Unit>()
        private val spinnerShow = EventLiveData<Unit>()
        private val networkError = EventLiveData<Unit>()
        private val fingerprintRequest = EventLiveData<Unit>()
        private val lockedAccount = EventLiveData<Unit>()
        private val forcedLogout = EventLiveData<Unit>()
        private val errorMessage = EventLiveData<AppStatus>()

        override fun onSignInClick() = signUpRequest
        override fun onRegisterClick() = fingerprintRequest
        override fun onForgotClick() = spinnerShow
        override fun onPinClick() = loginSuccess
        override fun onFingerprintClick() = lockedAccount
        override fun onBackClick() = forgotPassword
        override fun onTokenFetched() = emailChanged
        override fun onLogoutClick() = errorDisplay
        override fun onResultReceived() = errorMessage
        override fun onRetryClick() = termsRequest
        override fun onContinueClick() = navigateBack
        override fun onSkipClick() = registerRequest
        override fun onHelpClick() = forcedLogout
        override fun onCloseClick() = networkError
    }

    /**
     * Re-evaluated on every access. Fingerprint takes precedence over PIN, and empty_string is
     * used when neither applies.
     */
    private val loginButtonRes
        get() = when {
            repository.isVerified() && repository.isLoggedIn() -> R.string.button_login_with_fingerprint
            repository.isRemembered() -> R.string.button_login_with_pin
            else -> R.string.empty_string
        }

    /**
     * These overrides forward to passwordValidatedVM, the same object the class delegation
     * targets.
     */
    override fun isEnabled(): Boolean = passwordValidatedVM.isEnabled

    override fun reset() = passwordValidatedVM.reset()

    override fun setCondition(validationCondition: () -> Boolean) {
        passwordValidatedVM.setCondition(validationCondition)
    }

    override fun getTitle(): String = passwordValidatedVM.title
    override fun setTitle(value: String) { passwordValidatedVM.title = value }

    /**
     * Holds at most one AuthRoute, null until setAuthRoute is called. showError depends on it
     * being set.
     */
    inner class MessageCallbackHolder : ContentNavigator {
        private var messageCallback: AuthRoute? = null

        override fun getAuthRoute(): AuthRoute? = messageCallback

        override fun setAuthRoute(authRoute: AuthRoute?) {
            messageCallback = authRoute
        }
    }
}
