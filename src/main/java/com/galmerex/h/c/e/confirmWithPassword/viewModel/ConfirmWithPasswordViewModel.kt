/*
 * Declares the password confirmation view model's contract as separate facets. These are a toolbar
 * host, a posting accessor for progress and input state, a navigation handler for input events,
 * resume and confirm, and two result channels. The view model also implements InputContract
 * itself, and setConfirmationData supplies the data a confirmation later reports.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel

import app.livedata.single.EventLiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.password.InputContract

abstract class ConfirmWithPasswordViewModel : ScreenViewModel(), InputContract {

    abstract val requestResultHandler: ErrorHandler
    abstract val toolbar: ToolbarHost
    abstract val postingAccessor: PostingAccessor
    abstract val navigationHandler: NavigationHandler
    abstract val results: ResultChannels

    abstract fun setConfirmationData(data: AuthConfirmationData?)

    interface ToolbarHost : MessageBinder, ActionDetails
    interface PostingAccessor : ProgressState, InputContract.InputStateSource
    interface NavigationHandler : InputContract.InputListener, ResumeListener {

        fun confirm()

    }

    /**
     * Two separate event streams, so observers can tell which path a confirmation took.
     */
    interface ResultChannels {

        fun passwordChannel(): EventLiveData<AuthConfirmationData>
        fun biometricChannel(): EventLiveData<AuthConfirmationData>

    }

}
