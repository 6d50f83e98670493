/*
 * Abstract view model contract for the add-card screen, which a concrete subclass fulfils by
 * supplying five collaborators: one-shot events, observable view state, user actions, a navigator
 * and a request error handler. The view drives the model through actions and observes viewState
 * for field errors, hint, card icon and progress, while bindViewState connects a CardAddState to
 * the screen.
 */
package com.galmerex.addCreditCard.provider

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.validation.ScreenContract

abstract class CreditCardContract : 
        ScreenViewModel(),
        ScreenContract {

    abstract fun bindViewState(viewState: CardAddState)

    /**
     * Navigator is only the union of MessageBinder and ActionDetails and adds no members of its
     * own.
     */
    interface Navigator :
            MessageBinder,
            ActionDetails

    /**
     * Actions also receives resume callbacks through ResumeListener.
     */
    interface Actions : ResumeListener {

        fun onSubmit()

        fun onSaveClicked()

        fun onCancelClicked()

        fun onRetry()

        fun showMessage(resId: String)

        fun showTitle(message: String)

        fun showWarning(message: String)

        fun showError(message: String)
    }

    interface ViewState : 
            ScreenContract.ScreenStateSource,
            ProgressState {

        /**
         * The error values are string resource ids (null when valid); cardTypeIcon is a drawable id.
         */
        val cardNumberError: LiveData<Int>

        val hint: LiveData<String>

        val cvvError: LiveData<Int>

        val publisherId: LiveData<String>

        val cardHolderError: LiveData<Int>

        val errorMessage: LiveData<String>

        val cardTypeIcon: LiveData<Int>

        val expiryDateError: LiveData<Int>

    }

    /**
     * These are SingleLiveEvent streams meant for one-shot signals such as success, back or
     * cancel, and paymentMethodEvent is the only one that carries a value.
     */
    interface Events {

        val invalidCardNumberEvent: SingleLiveEvent<Unit>

        val successEvent: SingleLiveEvent<Unit>

        val backEvent: SingleLiveEvent<Unit>

        val cancelEvent: SingleLiveEvent<Unit>

        val invalidCvvEvent: SingleLiveEvent<Unit>

        val paymentMethodEvent: SingleLiveEvent<PaymentMethod>

    }

    abstract val events: Events

    abstract val viewState: ViewState

    abstract val actions: Actions

    abstract val navigator: Navigator

    abstract val requestResultHandler: ErrorHandler

}
