/*
 * Drives an add-card form: view input arrives through CardFormActions, is normalized and
 * validated, and the results are posted to LiveData on CardFormAccessor that the view observes.
 * Four nullable error flags feed the conditions registered in init, and the ScreenContract
 * delegate combines them into isEnabled. On submit the fields are assembled into CreditCardData
 * and verified by the interactor in a coroutine on the io scope. The outcome goes either to the
 * error handler or to one-shot ClickEvents. ViewBindings holds the title view and auth route the
 * view binds, and bindViewState picks which event a successful save fires.
 */
package com.galmerex.addCreditCard.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ScreenContract.ScreenStateSource
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.model.wallet.CardType
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.error.message.ErrorMessage
import com.galmerex.helpers.CardValidator
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.isNoneEmpty
import com.galmerex.helpers.launch
import com.galmerex.paymentOperation.mapping.getSmallCardIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

//region Card number regex
internal const val PATTERN_CARD_NUMBER = "\\s+"
//endregion Card number regex

class AddCardViewModel(private val interactor: CreditCardVerifier,
                       private val repository: CreditCardConfig,
                       override val requestResultHandler: ErrorHandler,
                       private val validatedVM: ScreenContract = ValidatedVMDelegate(),
                       private val io: CoroutineScope = CoroutineScope(Dispatchers.IO))
    : CreditCardContract(), ScreenContract {

    /**
     * Each condition holds only when its flag is exactly true, so a field never checked (null)
     * leaves its condition unmet. The lambdas read the flags each time they are evaluated, not
     * when they are registered.
     */
    init {
        setCondition { cardNumberError == true }
        setCondition { cardHolderError == true }
        setCondition { expiryError == true }
        setCondition { cvvError == true }
    }

    private val accessor: CardFormAccessor = CardFormAccessor()
    override val actions: CardFormActions = CardFormActions()
    override val events: ClickEvents = ClickEvents()
    override val navigator: ViewBindings = ViewBindings()

    /**
     * Null until the field is first validated; after that each flag holds the Boolean returned by
     * FormValidator in the check and update methods below.
     */
    private var cardNumberError: Boolean? = null
    private var cardHolderError: Boolean? = null
    private var expiryError: Boolean? = null
    private var cvvError: Boolean? = null

    /**
     * Held as a plain field rather than LiveData; only showWarning writes it and only
     * buildCreditCardData reads it.
     */
    private var cvv: String = ""
    /**
     * Starts as Normal; bindViewState replaces it, and navigateAfterSave reads it to choose the
     * event to fire.
     */
    private var cardState = CardAddState.Normal

    fun getAccessor() = accessor

    fun getCardState() = cardState

    override val viewState: CreditCardContract.ViewState get() = accessor
    override fun getState(): ScreenStateSource = validatedVM.state

    override fun bindViewState(state: CardAddState) {
        cardState = state
    }

    override fun isEnabled(): Boolean = validatedVM.isEnabled
    override fun reset() = validatedVM.reset()
    override fun setCondition(validationCondition: () -> Boolean) {
        validatedVM.setCondition(validationCondition)
    }

    /**
     * Missing LiveData values become empty strings. Validation uses the formatted expiry from
     * hint, but the data object carries the raw expiryDigits.
     */
    private fun buildCreditCardData(): CreditCardData? {
        val ccNumber = accessor.cardNumberDigits.value ?: ""
        val ccExpiryDate = accessor.hint.value ?: ""
        val ccHolderName = accessor.cardHolder.value ?: ""
        val ccExpiryDigits = accessor.expiryDigits.value ?: ""
        // An absent or empty publisher id ends the build here, before any validation runs, so
        // onSubmit does nothing.
        val publisherId = accessor.publisherId.value?.takeIf { it.isNotEmpty() } ?: return null
        val data = CreditCardData(ccNumber, ccHolderName, ccExpiryDigits, cvv, publisherId)
        return data.takeIf {
            validateCardDetails(ccNumber, ccHolderName, ccExpiryDate, cvv)
        }
    }

    /**
     * Only the NoCardAdded state fires successEvent; every other state fires paymentMethodEvent.
     */
    private fun navigateAfterSave() {
        if (getCardState() == CardAddState.NoCardAdded) {
            events.successEvent.fire()
        } else {
            events.paymentMethodEvent.fire()
        }
    }

    /**
     * Progress state is delegated to postingAccessor, and onSubmit hands this accessor to launch.
     * Most fields come in pairs: raw digits the model reads, and formatted text or error resources
     * the view shows.
     */
    inner class CardFormAccessor(
        postingAccessor: ProgressState = ProgressStateImpl()
    ): ViewState, ProgressState by postingAccessor {

        private val validatedAccessor: ScreenStateSource = validatedVM.state

        val cardNumberDigits: MutableLiveData<String> = MutableLiveData()
        val cardType: MutableLiveData<CardType> = MutableLiveData()
        /**
         * Built lazily on first access, it emits the small icon for each CardType that showMessage
         * posts.
         */
        override val cardTypeIcon: LiveData<Int> by lazy { cardType.map { it.getSmallCardIcon() } }
        override val cardNumberError: MutableLiveData<Int> = MutableLiveData()
        override val cardHolderError: MutableLiveData<Int> = MutableLiveData()
        val cardHolder: MutableLiveData<String> = MutableLiveData()
        val expiryDigits: MutableLiveData<String> = MutableLiveData()
        override val hint: MutableLiveData<String> = MutableLiveData()
        override val errorMessage: MutableLiveData<String> = MutableLiveData()
        override val expiryDateError: MutableLiveData<Int> = MutableLiveData()
        override val cvvError: MutableLiveData<Int> = MutableLiveData()

        /**
         * Taken once from repository on first access; buildCreditCardData refuses to build data
         * until this holds a non-empty value.
         */
        override val publisherId: LiveData<String> by lazy { repository.getConfig() }

        override fun getVisible(): LiveData<Boolean> = validatedAccessor.visible
    }

    inner class CardFormActions : Actions {
        /**
         * Runs the full card number check rather than the optional update, then calls reset, as
         * each flag-changing handler here does.
         */
        override fun onSaveClicked() {
            checkCardNumber(accessor.cardNumberDigits.value ?: "")
            reset()
        }

        override fun onCancelClicked() {
            // Runs the full card holder check on the stored name.
            checkCardHolder(accessor.cardHolder.value ?: "")
            reset()
        }

        /**
         * Uses the optional holder check, then stores the name so buildCreditCardData and
         * onCancelClicked can read it.
         */
        override fun showError(ccHolder: String) {
            updateCardHolderError(ccHolder)
            accessor.cardHolder.postValue(ccHolder)
            reset()
        }

        /**
         * When buildCreditCardData returns null, nothing is launched and no event fires.
         */
        override fun onSubmit() {
            buildCreditCardData()?.let { creditCardData ->
                launch(io, accessor) {
                    // ForcedLogout and ForbiddenCountry call handler actions if set, and each
                    // VerifyResult case fires exactly one event. UnknownError is mapped from its
                    // Failure's errorResponse, which is null if the cast fails. Any other result
                    // shows the generic unexpected-error message.
                    when (val result = interactor.verifyCard(creditCardData)) {
                        is ForcedLogout -> requestResultHandler.unauthorizedAction?.invoke()
                        is ForbiddenCountry -> requestResultHandler.forbiddenCountryAction?.invoke()
                        is VerifyResult -> when (result) {
                            is VerifyResult.Verified -> navigateAfterSave()
                            is VerifyResult.VerifyFailure -> events.backEvent.fire()
                            is VerifyResult.Unknown -> events.cancelEvent.fire()
                            is VerifyResult.Invalid -> events.invalidCvvEvent.fire()
                            is VerifyResult.Declined -> events.invalidCardNumberEvent.fire()
                        }
                        is UnknownError ->
                            requestResultHandler.errorReceiver?.onError(
                                requestResultHandler.mapErrorResponse((result as? Failure<*>)?.errorResponse)
                            )
                        else ->
                            requestResultHandler.errorReceiver?.onError(
                                ErrorMessage.MessageWithResId(R.string.error_unexpected___, ErrorMessage.MessageType.ERROR)
                            )
                    }
                }
            }
        }

        override fun onResume() {
            // Does nothing until bind has supplied a title view.
            navigator.getTitleView()?.showResource(R.string.title_activity_add_card)
        }

        override fun onRetry() {
            // Checks the formatted expiry held in hint, not the raw expiryDigits.
            checkExpiryDate(accessor.hint.value ?: "")
            reset()
        }

        override fun showMessage(ccNumber: String) {
            // Every whitespace run is removed, so "4111 1111" becomes "41111111".
            val ccNumberWithoutSpaces = ccNumber.replace(PATTERN_CARD_NUMBER.toRegex(), "")
            // Input that differs from the stored digits only by whitespace is ignored, so type
            // lookup, formatting and validation run only on real changes.
            if (accessor.cardNumberDigits.value != ccNumberWithoutSpaces) {
                updateCardNumberError(ccNumberWithoutSpaces)
                val ccType = CardValidator.findCardType(ccNumberWithoutSpaces)
                accessor.cardNumberDigits.postValue(ccNumberWithoutSpaces)
                accessor.cardType.postValue(ccType)
                // The formatted number is posted to errorMessage, not to a dedicated number field.
                accessor.errorMessage.postValue(CardValidator.formatCardNumber(ccNumberWithoutSpaces, ccType))
                reset()
            }
        }

        override fun showTitle(ccExpiryDate: String) {
            // Slashes are removed before comparing, so "1/2" and "12" count as the same input.
            val ccExpiryDateWithoutSlash = ccExpiryDate.replace("/", "")
            if (accessor.expiryDigits.value != ccExpiryDateWithoutSlash) {
                // Validation gets the text as typed, slashes included, while only the stripped
                // digits are stored.
                updateExpiryDateError(ccExpiryDate)
                accessor.expiryDigits.postValue(ccExpiryDateWithoutSlash)
                accessor.hint.postValue(CardValidator.formatExpiryDate(ccExpiryDateWithoutSlash))
                reset()
            }
        }

        override fun showWarning(cvv: String) {
            // The qualified this is needed because the parameter shadows the outer cvv field.
            this@AddCardViewModel.cvv = cvv
            updateCvvError(cvv)
            reset()
        }
    }

    inner class ClickEvents : Events {
        override val paymentMethodEvent: EventLiveData<PaymentMethod> = EventLiveData()
        override val invalidCvvEvent: EventLiveData<Unit> = EventLiveData()
        override val cancelEvent: EventLiveData<Unit> = EventLiveData()
        override val successEvent: EventLiveData<Unit> = EventLiveData()
        override val invalidCardNumberEvent: EventLiveData<Unit> = EventLiveData()
        override val backEvent: EventLiveData<Unit> = EventLiveData()
    }

    /**
     * Both references stay null until the view calls bind or setAuthRoute; errorHandler holds the
     * AuthRoute.
     */
    inner class ViewBindings : Navigator {
        private var titleView: StringResListener? = null

        private var errorHandler: AuthRoute? = null

        fun getTitleView(): StringResListener? = titleView

        override fun getAuthRoute(): AuthRoute? = errorHandler

        override fun setAuthRoute(errorHandler: AuthRoute?) {
            this.errorHandler = errorHandler
        }

        override fun bind(titleView: StringResListener?) {
            this.titleView = titleView
        }
    }

    //region Validations
    private fun validateCardDetails(ccNumber: String, ccHolderName: String, ccExpiryDate: String, cvv: String): Boolean {
        // The four fields are checked together only when isNoneEmpty holds. Without this, a save
        // with untouched fields could leave their flags null, and isEnabled would then decide on
        // partial state.
        if (isNoneEmpty(ccNumber, ccHolderName, ccExpiryDate, cvv)) {
            checkCardNumber(ccNumber)
            checkCardHolder(ccHolderName)
            checkExpiryDate(ccExpiryDate)
            checkCvv(cvv)
            reset()
        }

        // When any field is empty the checks above are skipped, so the result reflects flags left
        // by earlier per-field edits.
        return isEnabled
    }

    //region Card expiry date
    private fun checkExpiryDate(expiryDate: String) {
        // Full check: the result always replaces expiryError, and the error resource goes to
        // expiryDateError.
        expiryError = FormValidator.validateAndPostResource(
            expiryDate,
            { CardValidator.isValidExpiryDate(it) },
            accessor.expiryDateError,
            R.string.error_credit_card_expiry_date_not_valid
        )
    }

    private fun updateExpiryDateError(expiryDate: String) {
        // Unlike checkExpiryDate, this passes the current expiryError to FormValidator as its last
        // argument.
        expiryError = FormValidator.validateOptional(
            expiryDate,
            { CardValidator.isValidExpiryDate(it) },
            accessor.expiryDateError,
            R.string.error_credit_card_expiry_date_not_valid,
            expiryError
        )
    }
    //endregion Card expiry date

    //region Card number
    private fun checkCardNumber(ccNumber: String) {
        // Only blank input fails, for example an empty string; the card number format is not
        // checked here.
        cardNumberError = FormValidator.validateAndPostResource(
            ccNumber,
            { ccNumber.isNotBlank() },
            accessor.cardNumberError,
            R.string.error_credit_card_not_valid
        )
    }

    private fun updateCardNumberError(ccNumber: String) {
        // Same rule as checkCardNumber, but it goes through validateOptional with the current
        // cardNumberError.
        cardNumberError = FormValidator.validateOptional(
            ccNumber,
            { ccNumber.isNotBlank() },
            accessor.cardNumberError,
            R.string.error_credit_card_not_valid,
            cardNumberError
        )
    }
    //endregion Card number

    //region Card CVV
    private fun checkCvv(cvv: String) {
        // Only length is checked: "123" and "1234" pass, "12" and "12345" fail.
        cvvError = FormValidator.validateAndPostResource(
            cvv,
            { cvv.length in 3..4 },
            accessor.cvvError,
            R.string.error_credit_card_cvv_not_valid
        )
    }

    private fun updateCvvError(cvv: String) {
        // Called on every CVV edit from showWarning; the full checkCvv runs only from
        // validateCardDetails.
        cvvError = FormValidator.validateOptional(
            cvv,
            { cvv.length in 3..4 },
            accessor.cvvError,
            R.string.error_credit_card_cvv_not_valid,
            cvvError
        )
    }
    //endregion Card CVV

    //region Card holder's name
    private fun updateCardHolderError(ccHolderName: String) {
        // Called from showError with the current cardHolderError; the predicate object is built
        // from FormValidator.
        cardHolderError = FormValidator.validateOptional(
            ccHolderName,
            NotEmptyReference(FormValidator),
            accessor.cardHolderError,
            R.string.error_card_holder_empty,
            cardHolderError
        )
    }

    private fun checkCardHolder(ccHolderName: String) {
        // Full holder check used by onCancelClicked and validateCardDetails; it uses a different
        // predicate class from updateCardHolderError.
        cardHolderError = FormValidator.validateAndPostResource(
            ccHolderName,
            NotEmptyReferenceAlt(FormValidator),
            accessor.cardHolderError,
            R.string.error_card_holder_empty
        )
    }
    //endregion Card holder's name
    //endregion Validations
}
