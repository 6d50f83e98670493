/*
 * Declares the abstract login content screen model, which extends the screen view model and input
 * contract and splits the screen into role interfaces. Those roles are view callbacks, observable
 * loading, title and message state, a navigator, one-shot action streams, and an error handler for
 * request results.
 */
package com.galmerex.auth.login

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.validation.password.InputContract
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.startup.status.AppStatus
/**
 * Each value exposes one role of the screen.
 */
abstract class ContentContract : ScreenViewModel(), InputContract {

    abstract val viewModel: ContentViewModel
    abstract val view: ContentView
    abstract val navigator: ContentNavigator
    abstract val navigationEvents: ContentActions
    abstract val requestResultHandler: ErrorHandler

    /**
     * Implemented by the screen's view, which also gets input and resume callbacks from its parent
     * interfaces.
     */
    interface ContentView : InputContract.InputListener, ResumeListener {

        fun showContent()

        fun showLoading()

        fun hideLoading()

        fun showMessage(message: String)

        fun showSuccess()

        fun showRetry()
    }

    /**
     * Adds three LiveData streams to the progress state and input state it inherits.
     */
    interface ContentViewModel : ProgressState, InputContract.InputStateSource {

        fun observeIsLoading(): LiveData<Boolean>

        fun observeTitleRes(): LiveData<Int>

        fun observeMessageRes(): LiveData<Int>
    }

    /**
     * Adds nothing beyond ActionDetails.
     */
    interface ContentNavigator : ActionDetails

    /**
     * Each method returns a one-shot EventLiveData stream; onTokenFetched carries a String,
     * onResultReceived an AppStatus, and the rest carry Unit.
     */
    interface ContentActions {

        fun onSignInClick(): EventLiveData<Unit>

        fun onRegisterClick(): EventLiveData<Unit>

        fun onForgotClick(): EventLiveData<Unit>

        fun onPinClick(): EventLiveData<Unit>

        fun onFingerprintClick(): EventLiveData<Unit>

        fun onBackClick(): EventLiveData<Unit>

        fun onTokenFetched(): EventLiveData<String>

        fun onLogoutClick(): EventLiveData<Unit>

        fun onResultReceived(): EventLiveData<AppStatus>

        fun onRetryClick(): EventLiveData<Unit>

        fun onContinueClick(): EventLiveData<Unit>

        fun onSkipClick(): EventLiveData<Unit>

        fun onHelpClick(): EventLiveData<Unit>

        fun onCloseClick(): EventLiveData<Unit>
    }
}
