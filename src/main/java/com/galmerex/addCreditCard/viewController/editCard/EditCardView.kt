/*
 * Declares the contract that a card-editing screen's view model must fulfil. It splits that
 * contract into narrow interfaces for observable state, a one-shot result event, message and
 * action binding, and navigation callbacks. Concrete subclasses supply each part through an
 * abstract property and implement payment method selection.
 */
package com.galmerex.addCreditCard.viewController.editCard

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.validation.ScreenContract
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class EditCardView : ScreenViewModel(), ScreenContract {

    interface ViewState : ScreenContract.ScreenStateSource, ProgressState {
        val loadingVisibility: LiveData<Int>
        val errorText: LiveData<String>
        val subtitle: LiveData<String>
        val message: LiveData<String>
        val iconRes: LiveData<Int>
    }

    interface ResultSource {
        /**
         * A SingleLiveEvent of Unit signals that the result happened without carrying a value.
         */
        val result: SingleLiveEvent<Unit>
    }

    interface ViewHost : MessageBinder, ActionDetails

    interface ViewActions : ResumeListener {
        fun onBackPressed()
        fun showProgress()
        fun showError(error: String)
    }

    abstract val viewState: ViewState
    abstract val resultSource: ResultSource
    abstract val viewHost: ViewHost
    abstract val navigator: ViewActions
    abstract val toolbar: ErrorHandler

    /**
     * Accepts null, so every implementation must handle the case where no payment method is given.
     */
    abstract fun selectPaymentMethod(method: PaymentMethod?)
}
