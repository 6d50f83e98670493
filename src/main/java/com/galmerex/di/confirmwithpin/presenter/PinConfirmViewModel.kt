/*
 * Declares the contract of the PIN confirmation view model, split into parts that can be injected
 * separately. The screen observes Actions and passes user input through Handlers. The party that
 * asked for confirmation observes ResultEvents. ResumeHandler binds a title listener, and authData
 * is written by the factory module right after the instance is obtained.
 */
package com.galmerex.di.confirmwithpin.presenter

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.ScreenContract

abstract class PinConfirmViewModel : ScreenViewModel(), ScreenContract {

    // Main

    interface Actions : ScreenContract.ScreenStateSource {
        val closeEvent: SingleLiveEvent<Unit>
        val attemptsLive: LiveData<Int>
        val pinErrorEvent: SingleLiveEvent<Unit>
        val successEvent: SingleLiveEvent<Unit>
        val resumeEvent: SingleLiveEvent<Unit>
        val errorResIdLive: LiveData<Int>
    }

    abstract val actions: Actions

    interface Handlers : ResumeListener {
        fun onPinEntered(pin: String)
        fun onCancel()
        fun onConfirmPressed()
        fun onPinFieldError()
    }

    abstract val handlers: Handlers

    // Additional

    interface ResumeHandler : MessageBinder

    abstract val resumeHandler: ResumeHandler

    // Result

    interface ResultEvents {

        /**
         * Success, failure and dismissal are separate streams that each carry the confirmation
         * data, so a caller that wants every outcome must observe all three.
         */
        val authSuccess: SingleLiveEvent<AuthConfirmationData>
        val authFailure: SingleLiveEvent<AuthConfirmationData>
        val authDismiss: SingleLiveEvent<AuthConfirmationData>
    }

    abstract val resultEvents: ResultEvents

    // Posting Callbacks

    abstract val postingCallbackFactory: ApiCallFactory

    // Logic

    abstract var authData: AuthConfirmationData?
}
