/*
 * Drives the SMS-code step of registration. Inputs from the fragment validate the typed code,
 * store it in the shared registration data and submit the whole registration, or ask the
 * repository to resend a code. Network calls use ApiCallFactory callbacks built once with handlers
 * that turn HTTP 400, HTTP 429 and two API error definitions into field errors, events and a
 * forced resend. Outputs live in SmsState, one-off events in ErrorEvents, and the host attaches
 * title, progress and dialog receivers through NavigationHolder. Submit is enabled by
 * validatedVM's condition, which reset re-evaluates after every change to codeValid or
 * resendRequired.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.firstNotNull
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.PhoneVerificationSignupEvent
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.di.response.addHttpCodeHandler
import com.galmerex.di.response.addSbErrorHandler
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.progress.ProgressReceiver
import com.galmerex.f.a.step.RegisterListener
import com.galmerex.f.a.title.StringResListener
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.data.model.authorization.registration.CredentialsError
import com.galmerex.data.model.authorization.registration.RegistrationResponse
import com.galmerex.data.model.error.Error
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.error.message.ErrorMessage
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.feature.authorization.register.activity.flow.PhoneVerificationView
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.register.activity.flow.RegistrationBodySource
import com.galmerex.messages.callback.Callback
import com.galmerex.helpers.FormValidator

class SmsVerificationViewModelImpl(
    private val repository: SmsRegistrationService,
    private val postingCallbackFactory: ApiCallFactory,
    private val analyticsController: AnalyticsTracker,
    private val validatedVM : ScreenContract = ValidatedVMDelegate()
) : SmsVerificationViewModel(), ScreenContract {

    /**
     * This is created before smsState, which is harmless because SmsActions reads state only
     * inside its methods.
     */
    private val actions = SmsActions()
    private val errorEvents = ErrorEvents()
    private val navigation = NavigationHolder()
    /**
     * The outputs are read through the state getter, which always returns the single smsState.
     */
    override val outputs: SmsVerificationViewModel.Outputs get() = state
    override val inputs = actions
    override val router = navigation
    override val events = errorEvents
    /**
     * The callback factory is exposed as the navigator, and the same instance builds every call in
     * this class.
     */
    override val navigator = postingCallbackFactory

    /**
     * These four must be assigned before any input arrives. onResume, onResend and onSubmit read
     * them, and an unassigned one throws UninitializedPropertyAccessException.
     */
    override lateinit var payloadStorage : RegistrationBodySource
    override lateinit var smsVerificationStorage : PhoneVerificationView
    override lateinit var credentialsErrorStorage : CredentialsStepView
    override lateinit var registrationUserStorage : AccountCredentials

    /**
     * This only sets flags to true and nothing in this class clears them. Any reason other than
     * the two "taken" values leaves both untouched.
     */
    private fun handleCredentialsError(reason: Reason?) {
        if (reason == Reason.emailTaken) {
            credentialsErrorStorage.setEmailError(true)
        } else if (reason == Reason.usernameTaken) {
            credentialsErrorStorage.setUsernameError(true)
        }
    }

    /**
     * Null until the first check, then true or false. The enable condition accepts only true, so a
     * fresh screen starts disabled.
     */
    private var codeValid: Boolean? = null
    /**
     * Set by incorrectCodeHandler and cleared only in clearCodeError.
     */
    private var resendRequired = false

    /**
     * Returning true marks the error as handled here; false leaves it to whatever handling the
     * callback factory applies next.
     */
    private val verificationBlockedHandler: (Error) -> Boolean = blocked@ { error ->
        if (error.reason != Reason.codeVerificationBlocked) {
            // A 429 with any other reason stays unhandled here.
            return@blocked false
        }
        // A blocked verification only raises the keyboard event and posts no message to
        // combinedErrors.
        errorEvents.showKeyboard.call()
        return@blocked true
    }
    /**
     * Only the two "taken" reasons are written back to the credentials step; an age rejection
     * shows a dialog instead, and any other reason falls through unhandled.
     */
    private val credentialsErrorHandler: (Error) -> Boolean = credentials@ { error ->
        when (error.reason) {
            Reason.emailTaken, Reason.usernameTaken -> {
                handleCredentialsError(error.reason)
                // The event is raised after the flag is written, so an observer reacting to it
                // already sees the field error set.
                errorEvents.credentialsError.call()
                return@credentials true
            }
            Reason.age_adult -> {
                // If no dialog handler is attached the message is dropped, but the error still
                // counts as handled.
                navigation.dialogHandler?.onError(
                    ErrorMessage.MessageWithResId(R.string.error_you_must_be_adult_to_register, ErrorMessage.MessageType.ERROR)
                )
                return@credentials true
            }
            else -> false
        }
    }
    /**
     * Any matching error marks the current code as spent: resendRequired stays true until the user
     * edits the code, which keeps submit disabled through the condition set in init.
     */
    private val incorrectCodeHandler: (ErrorResponse) -> Boolean = { _ ->
        resendRequired = true
        state.errorMessage2.postValue(R.string.error_incorrect_verification_code_request_new)
        reset()
        true
    }

    // Maps HTTP status codes and API error reasons to their handlers
    private val postingCallbackLazy = lazy {
        // The configuration is built on first access, then reused by every register and resend
        // call.
        postingCallbackFactory.buildConfiguration {
            // A 400 is consumed here only for the two "taken" reasons and the age rejection.
            addHttpCodeHandler(400, credentialsErrorHandler)
            addHttpCodeHandler(429, verificationBlockedHandler)
            // Both the incorrect-code and request-validation errors are routed to the same
            // handler, so either one forces a resend before submitting again.
            addSbErrorHandler(ErrorDefinitions.getIncorrectVerificationError(), incorrectCodeHandler)
            addSbErrorHandler(ErrorDefinitions.getRequestValidationError(), incorrectCodeHandler)
        }
    }

    /**
     * Each read returns the same configuration object held by postingCallbackLazy.
     */
    private val lazyPostingCallback get() = postingCallbackLazy.value

    private val smsState = SmsState()
    /**
     * Every call returns the one SmsState built with this view model.
     */
    override fun getState() = smsState
    inner class SmsState : SmsVerificationViewModel.Outputs,
        ProgressState by ProgressStateImpl(),
        ScreenContract.ScreenStateSource by validatedVM.state {
        /**
         * Refilled from smsVerificationStorage on each onResume.
         */
        override val phoneInfo = MutableLiveData<PhoneInfo>()
        override val code = LiveValue("")
        /**
         * This matches the {6} in codeValidator. Changing one without the other makes the
         * displayed length and the accepted length disagree.
         */
        override val codeLength = LiveValue(6)

        val errorMessage2 = MutableLiveData<Int>()
        val secondaryErrorMessage = MutableLiveData<Int>()
        // The incorrect-code message takes priority over the format message when both are set.
        override val combinedErrors = firstNotNull(errorMessage2, secondaryErrorMessage)

        /**
         * Calling onDone raises navigateToNext, and nothing else in this class raises it.
         */
        override val stringProvider = object: Callback {
            override fun onDone() {
                errorEvents.navigateToNext.call()
            }
        }
    }

    inner class SmsActions : SmsVerificationViewModel.Inputs {

        /**
         * Exactly six ASCII digits: "012345" matches, "12345" and "12a456" do not.
         */
        private val codeValidator = { code: String? -> code != null && Regex("[0-9]{6}").matches(code) }

        /**
         * An IllegalArgumentException from building the body or starting the call shows a retry
         * dialog instead of propagating. With no dialog handler attached, it is dropped.
         */
        private fun submitRegistration() {
            try {
                val bodyToSend = payloadStorage.getRegistrationBody()
                // Failures go through lazyPostingCallback's handlers, and state is handed over as
                // the call's ProgressState.
                repository.registerUser(
                    bodyToSend,
                    postingCallbackFactory.createConfiguredCallback(lazyPostingCallback, state) { itResponse: RegistrationResponse ->
                        analyticsController.track(PhoneVerificationSignupEvent(registrationUserStorage.username, registrationUserStorage.email))
                        // On success the sign-up event is tracked with the stored username and
                        // email first, then the new user's id becomes the analytics user id.
                        analyticsController.setUserId(itResponse.user._id)
                        // The email from the body that was actually sent is posted through
                        // errorText.
                        errorEvents.errorText.postValue(bodyToSend.credentials.email)
                    }
                )
            }
            catch (e: IllegalArgumentException) {
                navigation.dialogHandler?.onError(
                    ErrorMessage.MessageWithResId(R.string.error_registration_try_again, ErrorMessage.MessageType.ERROR)
                )
            }
        }

        private fun clearCodeError() {
            // postValue is applied later on the main thread, while resendRequired clears at once.
            // With errorMessage2 null, combinedErrors falls back to secondaryErrorMessage.
            state.errorMessage2.postValue(null)
            resendRequired = false
        }

        private fun validateCode(code: String) : Boolean? {
            // The result becomes codeValid, the flag the condition from init reads.
            codeValid = FormValidator.validateAndPostResource(
                code, codeValidator, state.secondaryErrorMessage, R.string.error_code_has_to_6_digits)
            // reset re-evaluates the enable condition with the updated codeValid flag.
            reset()
            // A null result is kept as null, so the enable condition stays false.
            return codeValid
        }

        override fun onCodeChanged(newValue: String) {
            // Any edit clears the incorrect-code message and the resend flag, so typing a new code
            // re-enables submit once it is valid.
            clearCodeError()
            state.code.postValue(newValue)
            // The previous result is passed in so the optional check can decide whether to show or
            // clear the error on this keystroke.
            codeValid = FormValidator.validateOptional(
                newValue, codeValidator, state.secondaryErrorMessage, R.string.error_code_has_to_6_digits, codeValid)
            reset()
        }

        /**
         * A successful resend raises navigateBack. Failures go through the same handlers as
         * registration, so a 429 with codeVerificationBlocked raises showKeyboard.
         */
        override fun onResend() {
            val info = smsVerificationStorage.getPhoneInfo()
            // Nothing is sent when no phone info is stored yet.
            if (info != null) {
                repository.sendVerificationCode(
                    info.dialingCode,
                    info.phoneNumber,
                    postingCallbackFactory.createConfiguredCallback(
                        lazyPostingCallback,
                        state
                    ) {
                        errorEvents.navigateBack.call()
                    })
            }
        }

        override fun onSubmit() {
            // A code that was never posted counts as empty, which fails the six-digit check and
            // sends nothing.
            val code = state.code.value ?: ""
            // Surrounding spaces are trimmed before checking, so " 123456 " passes and the trimmed
            // value is what gets stored and sent.
            val validate = code.trim()
            // validateCode returns Boolean?, so null counts as a failure here.
            if (validateCode(validate) == true) {
                // The code is stored before registration because the registration body is read
                // from payloadStorage right after and may include it.
                smsVerificationStorage.sendVerificationCode(validate)
                submitRegistration()
            }
        }

        override fun onResume() {
            // The phone info is re-read on every resume, so a number changed on an earlier step
            // shows up here.
            state.phoneInfo.postValue(smsVerificationStorage.getPhoneInfo())
            // Each receiver is optional, and one that is not attached is simply skipped.
            navigation.titleHandler?.showResource(R.string.title_fragment_sms_verification)
            // The host's progress receiver gets SMS_VERIFICATION's stepNumber as the current step.
            navigation.screenHandler?.receive(RegisterStep.SMS_VERIFICATION.stepNumber)
        }

        override fun onNextClicked() {
            // This only validates and posts the format message, and it never submits. The value is
            // not trimmed here, so " 123456 " fails this check while onSubmit accepts it.
            validateCode(state.code.value ?: "")
        }
    }

    inner class ErrorEvents : SmsVerificationViewModel.Events {

        override val showKeyboard = EventLiveData<Unit>()
        override val credentialsError = EventLiveData<CredentialsError>()
        override val errorText = EventLiveData<String>()
        override val navigateToNext = EventLiveData<Unit>()
        override val navigateBack = EventLiveData<Unit>()
    }

    /**
     * The host attaches these receivers through the Router methods below and detaches them by
     * passing null.
     */
    inner class NavigationHolder : SmsVerificationViewModel.Router {
        private var navigationHandler : RegisterListener? = null
        var titleHandler : StringResListener? = null
        var screenHandler: ProgressReceiver? = null
        var dialogHandler: AuthRoute? = null
        /**
         * Only one listener is kept; a later call replaces the earlier one, and null detaches it.
         */
        override fun addListener(listener: RegisterListener?) {
            navigationHandler = listener
        }
        override fun bind(listener: StringResListener?) {
            titleHandler = listener
        }
        override fun emit(receiver: ProgressReceiver?) {
            screenHandler = receiver
        }
        /**
         * getAuthRoute and setAuthRoute read and write the same dialogHandler field.
         */
        override fun getAuthRoute() = dialogHandler
        override fun setAuthRoute(authRoute: AuthRoute?) {
            dialogHandler = authRoute
        }
    }

    override fun isEnabled(): Boolean = validatedVM.isEnabled

    /**
     * Re-runs the condition set in init against the current codeValid and resendRequired.
     */
    override fun reset() {
        validatedVM.reset()
    }

    init {
        // For example, codeValid true with resendRequired false enables submit. After an
        // incorrect-code response resendRequired is true, and submit stays disabled until
        // onCodeChanged clears it.
        setCondition {
            (codeValid == true && !resendRequired)
        }
    }

    /**
     * The condition is kept by validatedVM; this class stores no copy of it.
     */
    override fun setCondition(validationCondition: () -> Boolean) {
        validatedVM.setCondition(validationCondition)
    }
}
