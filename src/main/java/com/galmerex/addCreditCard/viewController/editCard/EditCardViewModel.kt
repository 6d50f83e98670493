/*
 * Drives a screen that changes only the expiry date of an already selected payment method.
 * CardDetailsState turns that method into display values and holds the typed expiry.
 * EditCardActions validates input through the delegated ScreenContract, whose enabled state is
 * tied to expiryValid in init. It then submits the edit through CardEditor on an IO coroutine and
 * routes the outcome either to ResultEvents or to the ErrorHandler's callbacks.
 */
package com.galmerex.addCreditCard.viewController.editCard

import androidx.lifecycle.MutableLiveData

import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.helpers.CardValidator
import com.galmerex.helpers.launchWithLoading
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.paymentOperation.mapping.getSmallPaymentCardIcon
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.R

import app.livedata.single.EventLiveData
import app.livedata.LiveValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class EditCardViewModel(
    private val interactor: CardEditor,

    private val mapper: PaymentMethodListFactory,

    private val requestResultHandler: ErrorHandler,

    private val validatedVM: ScreenContract = ValidatedVMDelegate(),

    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : EditCardView(),
    ScreenContract by validatedVM {

    var paymentMethod: PaymentMethod? = null
        private set

    init {
        // The condition reads expiryValid when it is evaluated, not now. It holds only after a
        // check has set expiryValid to true, so a null (never checked) or false result keeps the
        // screen disabled.
        setCondition{expiryValid == true}
    }

    private val cardDetails: CardDetailsState = CardDetailsState()

    private val actions: EditCardActions = EditCardActions()

    private val resultEvents: ResultEvents = ResultEvents()

    private val dialogHolder: DialogHolder = DialogHolder()

    private var expiryValid: Boolean? = null

    override fun getState(): CardDetailsState = cardDetails


    override val viewState: ViewState
        get() = state


    override val viewHost: DialogHolder
        get() = dialogHolder


    override val resultSource: ResultEvents
        get() = resultEvents


    override val navigator: EditCardActions
        get() = actions


    override val toolbar: ErrorHandler
        get() = requestResultHandler


    override fun selectPaymentMethod(method: PaymentMethod?) {
        this.paymentMethod = method
    }

    /**
     * Runs the full check only when isNoneEmpty holds for the input, then reports the current
     * enabled state, which may come from an earlier check.
     */
    private fun validateExpiry(expiryDate: String): Boolean{
        if(isNoneEmpty(expiryDate)){
            checkExpiry(expiryDate)
            reset()
        }
        return isEnabled
    }


    private fun checkExpiry(expiryDate: String){
        // Stores the validator's verdict in expiryValid, which the condition from init reads.
        // Unlike recheckExpiry, it does not pass the earlier verdict in.
        this.expiryValid =
            FormValidator.validateAndPostResource(
                expiryDate,
                { CardValidator.isValidExpiryDate(it) },
                state.iconRes,
                R.string.error_credit_card_expiry_date_not_valid
            )
    }


    private fun recheckExpiry(expiryDate: String){
        // Runs the same expiry check through validateOptional, which also receives the previous
        // expiryValid value.
        this.expiryValid =
            FormValidator.validateOptional(
                expiryDate,
                { CardValidator.isValidExpiryDate(it) },
                state.iconRes,
                R.string.error_credit_card_expiry_date_not_valid,
                expiryValid
            )
    }


    inner class CardDetailsState(
        postingAccessor: ProgressState = ProgressStateImpl()
    ): ViewState,
        ScreenContract.ScreenStateSource by validatedVM.state,
        ProgressState by postingAccessor {

        override val iconRes: MutableLiveData<Int> = MutableLiveData()

        // Expiry date as typed, without the "/" separator
        val expiryInput: MutableLiveData<String> = MutableLiveData()

        /**
         * Each display value below is built on first read from paymentMethod as it is at that
         * moment. It is not rebuilt if selectPaymentMethod later changes the method. This one
         * holds the method's small card icon.
         */
        override val loadingVisibility: LiveValue<Int> by lazy {
            LiveValue(paymentMethod.getSmallPaymentCardIcon())
        }

        override val errorText: LiveValue<String> by lazy {
            LiveValue(mapper.formatMethodLabel(paymentMethod))
        }

        override val message: LiveValue<String> by lazy {
            LiveValue(paymentMethod?.cardHolderName)
        }

        override val subtitle: LiveValue<String> by lazy {
            // Null when there is no method or no expiry. onBackPressed validates this formatted
            // value, and showError overwrites it as the user types.
            LiveValue(paymentMethod?.expiresOn?.let{CardValidator.formatExpiryDate(it) })
        }

    }


    /**
     * result fires when the edit returns Completed; failureEvent fires when it returns Pending.
     */
    inner class ResultEvents : ResultSource {

        override val result = EventLiveData<Unit>()

        val failureEvent: EventLiveData<Unit> = EventLiveData()
    }


    inner class DialogHolder : ViewHost{

        /**
         * Set through bind. onResume shows the screen title on it, and nothing is shown while it
         * is null.
         */
        var dialog: StringResListener? = null
            private set

        private var errorHandler: AuthRoute? = null

        override fun setAuthRoute(authRoute: AuthRoute?) {
            this.errorHandler = authRoute
        }

        override fun getAuthRoute() = errorHandler

        override fun bind(dialog: StringResListener?) {
            this.dialog = dialog
        }

    }


    inner class EditCardActions : ViewActions {

        override fun onBackPressed() {
            // Validation uses the formatted expiry in subtitle, while the request sends the
            // separator-free digits held in expiryInput, here named cvv.
            val expiryDate = state.subtitle.value.orEmpty()
            val cvv = state.expiryInput.value.orEmpty()
            // Nothing is sent when there is no payment method, when the method has no id, or when
            // validateExpiry reports the screen disabled. With a blank subtitle, validateExpiry
            // skips the check and returns the enabled state left by an earlier one.
            paymentMethod
                ?.let{ method ->
                    method.id?.takeIf{ validateExpiry(expiryDate) }?.let{ paymentMethodId ->
                        io.launchWithLoading(state.loading) {

                            // Only the expiry is set on the card data. After showError("12/25"),
                            // expiryInput holds 1225, and that is what is sent here.
                            val card = CreditCardData(
                                expiryDate = cvv
                            )
                            val outcome = interactor.editCard(paymentMethodId, card)
                            val handler = toolbar
                            // Branches are tested top to bottom and the first match wins. Each
                            // handler callback is nullable and is skipped when unset.
                            when {
                                outcome is ForcedLogout ->
                                    handler.unauthorizedAction?.invoke()
                                outcome is ForbiddenCountry ->
                                    handler.forbiddenCountryAction?.invoke()
                                outcome is RequestOutcome -> when (outcome) {
                                    is RequestOutcome.Completed -> {
                                        resultSource.result.fire()
                                    }
                                    is RequestOutcome.Pending ->
                                        resultSource.failureEvent.fire()
                                }
                                // The error response is mapped only when the outcome is also a
                                // Failure; otherwise null is passed to mapErrorResponse.
                                outcome is UnknownError -> {
                                    handler.errorReceiver?.onError(
                                        handler.mapErrorResponse((outcome as? Failure<*>)?.errorResponse)
                                    )
                                }
                                else -> {
                                    handler.errorReceiver?.onError(
                                        ErrorMessage.MessageWithResId(R.string.error_unexpected___, ErrorMessage.MessageType.ERROR)
                                    )
                                }
                            }
                        }
                    }
                }
        }


        override fun onResume() {
            viewHost.dialog?.showResource(R.string.title_activity_edit_card)
        }


        /**
         * Forces the full, non-optional check on the expiry currently shown in subtitle, without
         * passing the earlier verdict.
         */
        override fun showProgress() {
            checkExpiry(expiryDate = state.subtitle.value.orEmpty())
            reset()
        }


        override fun showError(ccExpiryDate: String) {
            val cvv = ccExpiryDate.replace("/", "")
            // Input is compared without its separator, so typing 12/25 after 1225 was stored
            // changes nothing. postValue updates the LiveData later on the main thread, so a
            // repeat call made before that dispatch passes this check again.
            if (state.expiryInput.value != cvv){
                recheckExpiry(ccExpiryDate)
                state.expiryInput.postValue(cvv)
                state.subtitle.postValue(CardValidator.formatExpiryDate(cvv))
                reset()
            }
        }

    }

}
