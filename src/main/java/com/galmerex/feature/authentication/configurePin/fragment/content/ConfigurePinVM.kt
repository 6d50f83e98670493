/*
 * Declares the contract of the PIN configuration screen's view model as abstract members grouped
 * into nested interfaces. Outputs hold state and one-shot triggers the view observes, signals
 * carry navigation and result outcomes, events take user input and clicks, and the router combines
 * message and action types. Concrete subclasses supply every member, and setStatus hands in the
 * ConfigurePinStatus for the screen.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.validation.ScreenContract
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.data.model.authentication.AuthConfirmationData

abstract class ConfigurePinVM : ScreenViewModel(), ScreenContract {

    /**
     * Receives a ConfigurePinStatus. The activity module provides one that defaults to CHANGE_PIN
     * when the launch intent has none.
     */
    abstract fun setStatus(status: ConfigurePinStatus)
    abstract val signals: ConfigurePinSignals
    abstract val outputs: ConfigurePinOutputs
    abstract val events: Events
    abstract val router: ConfigurePinRouter
    abstract val pinForm: ApiCallFactory

    /**
     * LiveData members hold current state that a new observer receives again. The SingleLiveEvent
     * members carry payload-free triggers meant to be handled once.
     */
    interface ConfigurePinOutputs: ScreenContract.ScreenStateSource {
        /**
         * Typed Int?, so null is a permitted value for both the title and the message resource.
         */
        val titleResId: LiveData<Int?>
        val messageResId: LiveData<Int?>
        val isLoading: LiveData<Boolean>
        val isPinVisible: LiveData<Boolean>
        val isSubmitEnabled: LiveData<Boolean>
        val isButtonEnabled: LiveData<Boolean>
        val confirmDialogSignal: SingleLiveEvent<Unit>
        val retrySignal: SingleLiveEvent<Unit>
        val navigateBackSignal: SingleLiveEvent<Unit>
        val pinErrorSignal: SingleLiveEvent<Unit>
        val pinChangedSignal: SingleLiveEvent<Unit>
        val errorDismissedSignal: SingleLiveEvent<Unit>
    }

    /**
     * One-shot outcome triggers kept apart from the outputs. Only authConfirmedSignal carries
     * data, and that data may be null.
     */
    interface ConfigurePinSignals {
        val navigateHomeSignal: SingleLiveEvent<Unit>
        val showPinMismatchSignal: SingleLiveEvent<Unit>
        val showSuccessSignal: SingleLiveEvent<Unit>
        val showCancelledSignal: SingleLiveEvent<Unit>
        val authConfirmedSignal: SingleLiveEvent<AuthConfirmationData?>
    }

    /**
     * Callbacks the view forwards input to. Each PIN field arrives as its own raw string through a
     * separate method.
     */
    interface Events: OnResumeObserver {
        fun onCurrentPinEntered(currentPin: String)
        fun onNewPinEntered(newPin: String)
        fun onNewPinConfirmEntered(newPinConfirm: String)
        fun onCancelClicked()
        fun onSkipClicked()
        fun onChangePinClicked()
        fun onFormSubmitted()
        fun onLogoutClicked()

        /**
         * Annotated so that, once registered as a lifecycle observer, onResume runs on every
         * ON_RESUME event.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        override fun onResume()
    }

    /**
     * Merges MessageBinder and ActionDetails into one type and adds no members of its own.
     */
    interface ConfigurePinRouter: MessageBinder, ActionDetails
}
