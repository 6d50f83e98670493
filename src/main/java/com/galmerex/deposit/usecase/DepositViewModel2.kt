/*
 * Drives a deposit screen: it loads the user's payment methods, tracks the entered amount and CVV,
 * and submits a deposit, turning each outcome into a LiveData event or an error message. The view
 * reads screen state through Accessor, calls into Actions, observes one-shot Events, and binds its
 * dialog and error listeners through Navigator. Accessor, Actions and the three submit conditions
 * set in init all share the private fields for CVV, origin and load status. onResume starts the
 * payment load; setAmount and openUrl feed the conditions; hideLoading sends the deposit once a
 * method, amount and, for non-Skrill methods, a CVV are present.
 */
package com.galmerex.deposit.usecase

import androidx.lifecycle.MutableLiveData
import app.livedata.LiveValue
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.model.wallet.includeElements
import com.galmerex.data.model.wallet.isSkrill
import com.galmerex.deposit.usecase.DepositViewModel.DepositActions
import com.galmerex.deposit.usecase.DepositViewModel.DepositEvents
import com.galmerex.deposit.usecase.DepositViewModel.DepositHost
import com.galmerex.deposit.usecase.DepositViewModel.DepositState
import com.galmerex.deposit.usecase.DepositViewModel.DepositView
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.di.response.toResult
import com.galmerex.error.message.ErrorMessage
import com.galmerex.helpers.FormValidator
import com.galmerex.helpers.launchWithLoading
import com.galmerex.helpers.launch
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.pricing.PriceValidator
import com.galmerex.threedomain.webview.model.ThreeDomainResult
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * ViewModel for the deposit screen.
 */
internal class DepositViewModel2(
    private val interactor: DepositUseCase,
    private val repository: DepositRepository,
    private val paymentUIMapper: PaymentMethodListFactory,
    private val requestResultHandler: ErrorHandler,
    private val priceValidator: PriceValidator = PriceValidator(),
    private val validatedVM: ScreenContract = ValidatedVMDelegate(),
    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO)

) : DepositViewModel(), ScreenContract by validatedVM {
    /**
     * Stays false until the first payment load ends, so only that first result can close the
     * screen.
     */
    private var paymentsLoaded: Boolean = false
    private var cvvValid: Boolean? = null
    /**
     * Zero means no message; any other value is shown once as a success message in onCreate.
     */
    private var notificationResId: Int = 0
    /**
     * Last CVV passed to openUrl; it is sent unchanged in DepositData when hideLoading runs.
     */
    private var cvv = ""
    private var origin: String = ""

    private val accessor = Accessor()
    private val actions = Actions()
    private val events = Events()
    private val navigator = Navigator()
    private val menuListener = MenuListener()

    override fun getState(): ScreenContract.ScreenStateSource = accessor
    override val depositState get() = accessor
    override val depositActions get() = actions
    override val depositView get() = navigator
    override val depositHost get() = menuListener
    override val depositEvents get() = events
    override val delegate get() = requestResultHandler

    override fun setOrigin(origin: String) {
        this.origin = origin
    }

    override fun setNotificationResId(resId: Int) {
        notificationResId = resId
    }

    /**
     * Three conditions are registered on the delegated ScreenContract: no price error, a selected
     * payment, and a valid CVV unless the method is Skrill. The methods that change this state
     * call reset() afterwards.
     */
    init {
        setCondition { priceValidator.lastError == null }
        setCondition { accessor.selectedPayment.value != null }
        setCondition {
            cvvValid == true || accessor.selectedPayment.value?.type == PaymentType.SKRILL
        }
    }

    private fun markPaymentsLoaded() {
        paymentsLoaded = true
    }

    private fun showNoPaymentMethods(payments: List<PaymentMethod>?) {
        // Closes only on the first load and only for a non-null empty list. A null list never
        // closes the screen. markPaymentsLoaded must run after this call, or the check would
        // already be false.
        if (!paymentsLoaded && payments?.isEmpty() == true) {
            events.closeEvents.call()
        }
    }

    private fun validateCvv(value: String) {
        // The predicate accepts only a non-empty, all-digit string: "123" passes, "12a" and ""
        // fail. The previous cvvValid is passed in, and the result is written back into it.
        cvvValid = FormValidator.validateOptional(
            value,
            { !it.isNullOrEmpty() && it.all(Char::isDigit) },
            accessor.cvvMessage,
            R.string.error_credit_card_cvv_not_valid,
            cvvValid
        )
    }

    /**
     * Posts the validator's result for this amount against the minimum deposit into titleResId.
     */
    private fun validateAmount(value: BigDecimal?) = accessor.titleResId.postValue(
        priceValidator.validate(value, DepositLimitsKt.getMinAmount())
    )

    suspend fun loadPaymentMethods() {
        // Hands the continuation to the repository and continues with the RequestResult it
        // produces.
        when (val response = suspendCoroutineUninterceptedOrReturn<RequestResult<List<PaymentMethod>>> { repository.fetchPaymentMethods(it) }) {
            is Success -> {
                val payments = response.data?.includeElements()
                // The preferred method id is read from cvvText, which showMessage fills. With ids
                // [7, 42] and cvvText "42", method 42 is chosen; with no match, 7; with an empty
                // or null list, null.
                val paymentId = accessor.cvvText.value
                val selectedPayment = payments?.firstOrNull { p ->
                    p.id == paymentId
                } ?: payments?.firstOrNull()
                // Selection and reset run on the main thread because selectedPayment is set with
                // value, which must be called there.
                withContext(Dispatchers.Main) {
                    accessor.selectedPayment.value = selectedPayment
                    // The flag is true only when the chosen method is a card; a null selection
                    // gives false.
                    accessor.isEnabled.postValue(selectedPayment?.type == PaymentType.CARD)
                    reset()
                }
                showNoPaymentMethods(payments)
                markPaymentsLoaded()
            }
            is Failure -> when (response.errorResponse.let { toResult<Result>(it, null) }) {
                is ForcedLogout -> requestResultHandler.unauthorizedAction?.invoke()
                is ForbiddenCountry -> requestResultHandler.forbiddenCountryAction?.invoke()
                !is Result -> requestResultHandler.errorReceiver?.onError(
                    requestResultHandler.mapErrorResponse(response.errorResponse)
                )
                else -> {
                    withContext(Dispatchers.Main) {
                        accessor.selectedPayment.value = null
                        accessor.isEnabled.postValue(false)
                        reset()
                    }
                    showNoPaymentMethods(null)
                    markPaymentsLoaded()
                }
            }
        }
    }

    /**
     * Holds the observable screen state. It delegates progress state to a ProgressStateImpl and
     * the validation state to validatedVM.
     */
    inner class Accessor internal constructor(
        postingAccessor: ProgressState = ProgressStateImpl()
    ) : DepositState,
        ProgressState by postingAccessor,
        ScreenContract.ScreenStateSource by validatedVM.state {
        val cvvText = MutableLiveData<String>()
        val selectedPayment = MutableLiveData<PaymentMethod>()
        /**
         * Lazy, so the mapping is built from selectedPayment only on first access.
         */
        override val hint by lazy {
            // The label is empty while no payment method is selected.
            selectedPayment.map(paymentUIMapper::formatMethodLabel)
        }
        override val availableBalance by lazy { repository.balance() }
        override val maxAmount = LiveValue(DepositLimitsKt.getMaxAmount())
        override val isEnabled = MutableLiveData<Boolean>()
        override val messageResId by lazy {
            // Falls back to 0 when PaymentIconResId yields null.
            selectedPayment.map { PaymentIconResId(it) ?: 0 }
        }
        override val isLoading by lazy {
            // True exactly when a payment method is selected.
            selectedPayment.map { it != null }
        }
        val cvvMessage = MutableLiveData<Int>()
        override val titleResId = MutableLiveData<Int>()
        override val minDepositAmount = LiveValue(DepositLimitsKt.getMinAmount())
        override val isAmountValid = MutableLiveData<Boolean>()
    }

    inner class Actions : DepositActions {

        override fun hideKeyboard() {
            // Re-emits the current selection, which may be null, to paymentMethodEvents.
            events.paymentMethodEvents.postValue(accessor.selectedPayment.value)
        }

        override fun onPaymentMethodSelected(result: ThreeDomainResult?) {
            when {
                // Only a non-null, successful result posts its message id. A null or failed result
                // shows an error, using the result's id or the generic unexpected-error string.
                result != null && result.isSuccess -> {
                    events.titleEvents.postValue(result.messageResId)
                }
                else -> navigator.errorHandler?.onError(
                    ErrorMessage.MessageWithResId(
                        result?.messageResId ?: R.string.error_unexpected___,
                        ErrorMessage.MessageType.ERROR
                    )
                )
            }
        }

        override fun showMessage(text: String?) {
            // The posted text later serves as the preferred method id in loadPaymentMethods.
            accessor.cvvText.postValue(text)
        }

        override fun setAmount(amount: BigDecimal?) {
            validateAmount(amount)
            // maxAmount is overwritten with the entered amount, and hideLoading later reads it as
            // the amount to deposit.
            accessor.maxAmount.postValue(amount)
            reset()
        }

        override fun hideLoading() {
            // Each guard returns silently, so nothing is sent while the screen is disabled, no
            // method is selected, a non-Skrill method has no CVV, or no amount was set.
            if (!isEnabled) return
            val method = accessor.selectedPayment.value ?: return
            // Only Skrill payments may go without a CVV
            if (!method.isSkrill() && cvv.isEmpty()) return
            val amount = accessor.maxAmount.value ?: return
            // The request runs on the io scope, with accessor passed to launch alongside it.
            launch(io, accessor) {
                when (val result = interactor.deposit(
                    DepositData(
                        amount.toDouble(),
                        method.id,
                        cvv,
                        method.type,
                        origin
                    )
                )) {
                    is ForcedLogout -> requestResultHandler.unauthorizedAction?.invoke()
                    is ForbiddenCountry -> requestResultHandler.forbiddenCountryAction?.invoke()
                    is DepositResult -> when (result) {
                        is DepositResult.ThreeDomainSecure ->
                            events.resultEvents.postValue(result.data)
                        is DepositResult.DepositIdle ->
                            events.titleEvents.postValue(R.string.title_new_funds_added)
                        is DepositResult.SkrillSuccess ->
                            events.amountTextEvents.postValue(result.url)
                        is DepositResult.DepositError -> navigator.errorHandler?.onError(
                            ErrorMessage.MessageWithResId(
                                R.string.error_user_self_excluded,
                                ErrorMessage.MessageType.ERROR
                            )
                        )
                        is DepositResult.DepositOverLimit ->
                            events.amountEvents.postValue(accessor.maxAmount.value)
                        is DepositResult.DepositFinished ->
                            events.titleEvents.postValue(R.string.title_transaction_pending)
                        else -> navigator.errorHandler?.onError(
                            ErrorMessage.MessageWithResId(R.string.error_deposit_failed, ErrorMessage.MessageType.ERROR)
                        )
                    }
                    is UnknownError -> requestResultHandler.errorReceiver?.onError(
                        requestResultHandler.mapErrorResponse((result as? Failure<*>)?.errorResponse)
                    )
                    else -> requestResultHandler.errorReceiver?.onError(
                        ErrorMessage.MessageWithResId(
                            R.string.error_unexpected___,
                            ErrorMessage.MessageType.ERROR
                        )
                    )
                }
            }
        }

        override fun openUrl(cvv: String) {
            // The qualified this is needed because the parameter shadows the outer cvv field.
            this@DepositViewModel2.cvv = cvv
            validateCvv(cvv)
            reset()
        }

        override fun onCreate() {
            // The notification set through setNotificationResId is shown with SUCCESS type, not as
            // an error.
            if (notificationResId != 0) {
                navigator.errorHandler?.onError(
                    ErrorMessage.MessageWithResId(
                        notificationResId,
                        ErrorMessage.MessageType.SUCCESS
                    )
                )
            }
        }

        override fun onResume() {
            navigator.dialogs?.showResource(R.string.title_activity_deposit_new)
            // Payment methods reload on every resume, so paymentsLoaded keeps the screen from
            // closing on later empty results.
            io.launchWithLoading(accessor.isAmountValid) {
                loadPaymentMethods()
            }
        }
    }

    /**
     * Each stream is an EventLiveData kept private and exposed read-only through the DepositEvents
     * getters.
     */
    inner class Events internal constructor() : DepositEvents {
        private val closeLive = EventLiveData<Unit>()
        private val submitLive = EventLiveData<Unit>()
        private val paymentMethodLive = EventLiveData<PaymentMethod>()
        private val resultLive = EventLiveData<ThreeDomainSecureData>()
        private val titleLive = EventLiveData<Int>()
        private val amountLive = EventLiveData<BigDecimal>()
        private val amountTextLive = EventLiveData<String>()

        override val closeEvents get() = closeLive
        override val submitEvents get() = submitLive
        override val amountTextEvents get() = amountTextLive
        override val amountEvents get() = amountLive
        override val resultEvents get() = resultLive
        override val titleEvents get() = titleLive
        override val paymentMethodEvents get() = paymentMethodLive
    }

    inner class Navigator internal constructor() : DepositView {
        /**
         * Both listeners stay null until the view binds them. Every call through them uses ?., so
         * messages sent before binding are dropped.
         */
        var dialogs: StringResListener? = null
        var errorHandler: AuthRoute? = null

        override fun bind(listener: StringResListener?) {
            dialogs = listener
        }

        override fun getAuthRoute(): AuthRoute? = errorHandler

        override fun setAuthRoute(authRoute: AuthRoute?) {
            errorHandler = authRoute
        }
    }

    inner class MenuListener internal constructor() : DepositHost {
        override fun onIndexChanged(index: Int) {
            // Only the contactSupport menu id triggers submitEvents; any other index is ignored.
            if (index == R.id.contactSupport) events.submitEvents.call()
        }
    }
}
