/*
 * Defines the abstract change-password view model as separate facets: state, actions, navigation,
 * one-shot events and a callback factory. Each facet can be injected on its own. State combines
 * progress reporting, the dialog state from DialogContract and an error resource id. Actions
 * extend the dialog listener with the current-password and button callbacks. Events are
 * SingleLiveEvent streams for success and cancel.
 */
package com.galmerex.changePassword.content.viewModel

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.password.validation.DialogContract
import com.galmerex.f.a.message.ActionDetails

abstract class ChangePasswordContentVM : ScreenViewModel(), DialogContract {

    abstract val state2: ChangePasswordState

    abstract val actions3: ChangePasswordActions

    abstract val navigation: ChangePasswordMessages

    abstract val events: ChangePasswordEvents

    abstract val postingCallbackFactory: ApiCallFactory

    interface ChangePasswordState : ProgressState, DialogContract.DialogStateSource {

        /**
         * Holds a string resource id for the current-password error; the implementation posts to
         * it during validation.
         */
        val errorResId: LiveData<Int>

    }

    interface ChangePasswordActions : DialogContract.DialogListener {

        fun onContinueClicked()

        fun onSaveClicked()

        fun onCurrentPasswordChanged(currentPassword: String)

        fun onCancelClicked()

    }

    interface ChangePasswordEvents {

        val successEvents: SingleLiveEvent<Unit>

        val cancelEvents: SingleLiveEvent<Unit>
    }

    /**
     * Adds no members; it only gives ActionDetails a name specific to this screen.
     */
    interface ChangePasswordMessages : ActionDetails

}
