/*
 * Declares what a view model for the SMS verification step must provide: inputs from the view,
 * observed outputs, one-shot events, a router, and storage slots shared with the rest of the
 * registration flow. Concrete subclasses supply every member, since nothing here has a body.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.authorization.registration.CredentialsError
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.feature.authorization.register.activity.flow.PhoneVerificationView
import com.galmerex.feature.authorization.register.activity.flow.RegistrationBodySource
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.progress.ProgressEmitter
import com.galmerex.f.a.step.CallbackRegistrar
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.messages.callback.Callback
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.ScreenContract

abstract class SmsVerificationViewModel : ScreenViewModel(), ScreenContract {

    /**
     * Because this extends ResumeListener, an implementation receives resume notifications as well
     * as code edits, resend, submit and next actions.
     */
    interface Inputs : ResumeListener {

        fun onCodeChanged(code: String)

        fun onResend()

        fun onSubmit()

        fun onNextClicked()
    }

    /**
     * State that the view observes as LiveData, so a newly attached observer gets the latest
     * value, unlike the Events members.
     */
    interface Outputs : ProgressState, ScreenContract.ScreenStateSource {

        val codeLength: LiveData<Int>

        val combinedErrors: LiveData<Int>

        val phoneInfo: LiveData<PhoneInfo>

        val code: LiveData<String>

        val stringProvider: Callback

    }

    interface Router : MessageBinder,
            ActionDetails,
            ProgressEmitter,
            CallbackRegistrar


    /**
     * Signals held in SingleLiveEvent, for actions such as navigation, keyboard display or error
     * text that should reach the view once and not repeat when it observes again.
     */
    interface Events {

        val showKeyboard: SingleLiveEvent<Unit>

        val credentialsError: SingleLiveEvent<CredentialsError>


        val errorText: SingleLiveEvent<String>

        val navigateToNext: SingleLiveEvent<Unit>

        val navigateBack: SingleLiveEvent<Unit>

    }

    /**
     * These slots are declared var so implementations can assign the flow's shared objects after
     * construction.
     */
    abstract var registrationUserStorage: AccountCredentials
    abstract var payloadStorage: RegistrationBodySource
    abstract var smsVerificationStorage: PhoneVerificationView
    abstract var credentialsErrorStorage: CredentialsStepView

    abstract val inputs: Inputs
    abstract val outputs: Outputs

    abstract val router: Router
    abstract val navigator: ApiCallFactory
    abstract val events: Events

}
