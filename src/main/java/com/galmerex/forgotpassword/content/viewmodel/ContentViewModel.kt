/*
 * Declares the forgot-password view model contract, split into form state, posting state, user
 * actions and navigation events so each part can be injected on its own. It also implements
 * ScreenContract, which ContentViewModelImpl delegates to a validation helper.
 */
package com.galmerex.forgotpassword.content.viewmodel

import app.livedata.single.EventLiveData
import androidx.lifecycle.LiveData
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.ScreenContract

abstract class ContentViewModel : ScreenViewModel(), ScreenContract {

    abstract val formState: FormState
    abstract val postingState: PostingState
    abstract val actions: ForgotPasswordActions
    abstract val navigation: NavigationEvents

    abstract val postingCallbackFactory: ApiCallFactory

    interface PostingState : ActionDetails

    interface FormState : ProgressState, ScreenContract.ScreenStateSource {
        val statusCode: LiveData<Int>
    }

    /**
     * The view calls these; in ContentViewModelImpl they trigger email validation, submission or
     * back navigation.
     */
    interface ForgotPasswordActions {
        fun onEmailTextChanged(email: String)
        fun onEmailFocusLost()
        fun onEmailEditingEnded()
        fun onSubmitClick()
        fun onBackClick()
    }

    interface NavigationEvents {
        val successEvent: EventLiveData<Unit>
        val retryEvent: EventLiveData<Unit>
        val backEvent: EventLiveData<Unit>
    }

}
