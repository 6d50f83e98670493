/*
 * Contract for the deactivation screen's view model, split into message routing, form and progress
 * state, user input actions and navigation events, plus the factory for API callbacks. Validation
 * comes from ScreenContract, which the form state also exposes as a screen state source.
 */
package com.galmerex.accountclosure.di

import app.livedata.single.EventLiveData
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.validation.ScreenContract

abstract class DeactivationViewModel : ScreenViewModel(), ScreenContract {
    abstract val messageHolder: DeactivationMessageHolder
    abstract val formState: DeactivationFormState
    abstract val actions: DeactivationActions
    abstract val navigation: DeactivationNavigation
    abstract val postingCallbackFactory: ApiCallFactory

    interface DeactivationFormState : ProgressState, ScreenContract.ScreenStateSource
    interface DeactivationNavigation {
        val cancelEvent: EventLiveData<Unit>
        val successEvent: EventLiveData<Unit>
        /**
         * Starts the close-account request; completion is signalled through successEvent.
         */
        fun submit()
    }

    interface DeactivationMessageHolder : ActionDetails

    interface DeactivationActions {
        fun onCancelClicked()
        fun onReasonChanged(text: String)
        fun onPasswordChanged(text: String)
    }
}
