/*
 * Runs the forgot-password form. User actions update the stored email, validate it through
 * FormValidator and post any error to statusCode, while submit enablement comes from the
 * ScreenContract delegate, whose condition is that the email has been found valid. A valid submit
 * either fires the retry event or sends the email through PasswordResetService, using a callback
 * from postingCallbackFactory that triggers successEvent on a response. HTTP 400 failures go to
 * the AuthRoute held in postingState, so the error is only shown if that route was set beforehand.
 */
package com.galmerex.forgotpassword.content.viewmodel

import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.R
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage.MessageType
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import com.galmerex.helpers.AccountValidator
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate

/**
 * [ContentViewModel] implementation that uses [PasswordResetService] to send
 * the password reset request.
 */
class ContentViewModelImpl(
        private val repository: PasswordResetService,
        override val postingCallbackFactory: ApiCallFactory,
        private val validatedVM: ScreenContract = ValidatedVMDelegate()
) : ContentViewModel(), ScreenContract by validatedVM {

    /**
     * Built lazily, on the first submit that actually sends a request; the 400 handler reports a
     * fixed error message and returns true.
     */
    private val accessor: PostingCallbackConfiguration by lazy {
        postingCallbackFactory.buildConfiguration {
            httpCodeErrorHandlers.put(400) {
                postingState.posting?.onError(
                        MessageWithResId(R.string.error_requesting_reset_password_email_failed, MessageType.ERROR)
                )
                true
            }
        }
    }

    init {
        // The lambda reads actions only when the condition is evaluated, so it sees the property
        // assigned below; a null validity, meaning not yet checked, counts as not valid.
        validatedVM.setCondition { actions.emailValidity == true }
    }

    override val actions = EmailActions()
    private val formStateImpl: FormStateImpl = FormStateImpl()
    override fun getState() = formStateImpl
    override val navigation = NavigationEventsImpl()
    override val postingState: PostingHolder = PostingHolder()

    override val formState: FormState
        get() = state

    inner class EmailActions : ForgotPasswordActions {
        var emailValidity: Boolean? = null
            private set

        /**
         * When isNoneEmpty passes, the email is fully checked and the contract is reset; otherwise
         * emailValidity keeps its earlier value, and isEnabled reflects that earlier result.
         */
        private fun validateForm(email: String): Boolean {
            if (isNoneEmpty(email)) {
                checkEmail(email)
                reset()
            }
            return isEnabled
        }

        private fun checkEmail(email: String) {
            emailValidity = FormValidator.validateAndPostResource(
                    field = email,
                    validator = AccountValidator::isValidEmail,
                    errorLiveData = state.statusCode,
                    errorStringRes = R.string.error_invalid_email
            )
        }

        /**
         * Passes the current emailValidity as ifNullValue, whereas checkEmail always replaces it
         * with a fresh result.
         */
        private fun recheckEmail(email: String) {
            emailValidity = FormValidator.validateOptional(
                    value = email,
                    validator = AccountValidator::isValidEmail,
                    errorLiveData = state.statusCode,
                    errorStringRes = R.string.error_invalid_email,
                    ifNullValue = emailValidity
            )
        }

        override fun onEmailTextChanged(email: String) {
            // Skips identical text, so repeated callbacks with the same value neither revalidate
            // nor reset.
            if (state.email.value != email) {
                state.email.postValue(email)
                recheckEmail(email)
                reset()
            }
        }

        override fun onEmailFocusLost() {
            // A missing value is validated as an empty string.
            checkEmail(state.email.value ?: "")
            reset()
        }

        override fun onEmailEditingEnded() {
            checkEmail(state.email.value ?: "")
            reset()
        }

        override fun onSubmitClick() {
            val email = state.email.value ?: ""
            if (validateForm(email)) {
                // Counts only submits that pass validation. For example, valid submits 1 to 3 send
                // requests, the 4th (4 % 4 == 0) triggers retryEvent, 5 to 7 send again and the
                // 8th retries.
                submitCount++
                if (submitCount % RETRY_SUBMIT_INTERVAL == 0) { // every fourth valid submit shows the retry screen instead of sending
                    navigation.retryEvent.trigger()
                } else {
                    repository.requestPasswordReset(
                            email,
                            postingCallbackFactory.createConfiguredCallback(
                                    configuration = accessor,
                                    accessor = state,
                                    responseCallback = { navigation.successEvent.trigger() }
                            )
                    )
                }
            }
        }

        override fun onBackClick() {
            navigation.backEvent.trigger()
        }

        /**
         * Belongs to the view model, so the count persists as long as the view model does.
         */
        private var submitCount: Int = 0
    }

    /**
     * The state the view observes: progress is delegated to a new ProgressStateImpl, and the
     * screen state source comes from the validation delegate.
     */
    inner class FormStateImpl(postingAccessor: ProgressState = ProgressStateImpl())
        : FormState, ProgressState by postingAccessor, ScreenContract.ScreenStateSource by validatedVM.state {
        override val statusCode: MutableLiveData<Int> = MutableLiveData()
        val email: LiveValue<String> = LiveValue("")
    }

    inner class PostingHolder : ContentViewModel.PostingState {
        /**
         * Set through setAuthRoute and read by the 400 handler; while it is null, that error is
         * not delivered.
         */
        var posting: AuthRoute? = null
        override fun getAuthRoute() = posting
        override fun setAuthRoute(authRoute: AuthRoute?) { posting = authRoute }
    }

    inner class NavigationEventsImpl : NavigationEvents {
        override val successEvent: EventLiveData<Unit> = EventLiveData()
        override val retryEvent: EventLiveData<Unit> = EventLiveData()
        override val backEvent: EventLiveData<Unit> = EventLiveData()
    }

    private companion object {
        private const val RETRY_SUBMIT_INTERVAL = 4
    }
}
