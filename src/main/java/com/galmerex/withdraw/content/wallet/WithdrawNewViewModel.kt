/*
 * Runs a withdrawal screen. It loads payment methods and the stake to release, checks an entered
 * amount against a minimum and the smaller of two balances, and asks the forced-withdraw
 * interactor for a withdrawal breakdown whenever the amount, methods, price check or note changes.
 * Screen input comes in through the actions object, which posts into LiveData held by the
 * accessor, and the accessor's derived LiveData turn those values into submit, visibility and
 * refresh flags. Three conditions registered with the validation delegate are re-checked through
 * reset() after each relevant change. Submitting builds a request body from either every split
 * item or the single selected method, and sends failures to the error handler.
 */
package com.galmerex.withdraw.content.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.brimedor.firebaseLiveData.data.list.MutableBindableList
import com.galmerex.R
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.pricing.PriceValidator
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.di.response.toResult
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.StakeData
import com.galmerex.data.model.wallet.WithdrawNewBody
import com.galmerex.data.model.wallet.WithdrawPayment
import com.galmerex.data.model.wallet.includeElements
import com.galmerex.paymentOperation.mapping.PaymentMethodListFactory
import com.galmerex.withdraw.item.WithdrawItem
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawInteractor
import com.galmerex.wallet.forcedwithdraw.ForcedWithdrawUI
import com.galmerex.wallet.forcedwithdraw.NetDepositResult
import com.galmerex.withdraw.payments.isSumEqual
import com.galmerex.withdraw.payments.mapToVM
import com.galmerex.withdraw.payments.toWithdrawPayments
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.launchWithLoading
import com.galmerex.ui.view.ExpandableText
import app.livedata.ext.combine2
import app.livedata.ext.combine3
import app.livedata.ext.combine4
import app.livedata.ext.combine5
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import java.math.BigDecimal
import kotlin.reflect.KClass
import com.galmerex.di.response.ResultHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The IO scope runs repository and interactor work off the main thread, which is why state is
 * written with postValue throughout. Screen validation is delegated to validatedVM, and its state
 * is also exposed by the accessor.
 */
internal class WithdrawNewViewModel(private val interactor: ForcedWithdrawInteractor,
                                    private val repository: WithdrawNewRepository,
                                    private val mapper: PaymentMethodListFactory,
                                    override val dependencies: ErrorHandler,
                                    private val validatedVM: ScreenContract = ValidatedVMDelegate(),
                                    private val io: CoroutineScope = CoroutineScope(Dispatchers.IO))
    : WalletViewModel(), ScreenContract by validatedVM {

    /**
     * Written only by validatePrice and read by the first condition registered in init.
     */
    private var priceValid = false
    /**
     * Set by the withdrawResultData mapping: true only when a success carrying a non-empty
     * withdraw list arrives.
     */
    private var itemSelected = false

    val accessor = WithdrawNewAccessor()

    override val actions = WithdrawNewActions()

    override val events = WithdrawNewEvents()

    override val navigation = WithdrawNewNavigation()

    override val transfers = WithdrawNewMenuActions()

    override fun getState(): WalletViewModel.WalletState = accessor

    /**
     * Only the above-maximum message is overridden, so the amount error names the available
     * balance.
     */
    private val errorConfig = PriceValidator.Errors(
        priceAboveMaxErrorRes = R.string.error_price_above_available_balance
    )

    private val priceValidator = PriceValidator(errorConfig)

    /**
     * The conditions are lambdas, so they read the fields when evaluated, not now.
     * isSplitBalanceValid is a getter with no backing field, so referencing it before its
     * declaration is fine.
     */
    init {
        setCondition { priceValid }
        setCondition { isSplitBalanceValid }
        setCondition { itemSelected }
    }

    /**
     * Only the split method needs the item amounts to add up to freeToWithdraw. For example, items
     * of 60 and 40 against a balance of 100 pass. A missing item list or balance fails, and every
     * other method passes.
     */
    private val isSplitBalanceValid: Boolean
        get() {
            val method = accessor.selectedPaymentMethod.value

            if (method?.id == PaymentMethod.SPLIT_BETWEEN_METHOD.id) {
                val items = accessor.paymentMethods.value
                val balance = accessor.withdrawResultData.value?.freeToWithdraw

                return items != null && balance != null && items.isSumEqual(balance)
            }
            return true
        }

    /**
     * Brings the combobox selection in line with a fresh withdraw list. Split selection is left
     * alone, and a selected method that has a matching list entry is kept.
     */
    private fun selectMethodFromWithdrawList(withdrawListUI: List<ForcedWithdrawUI>?) {
        val method = accessor.selectedPaymentMethod.value

        if (method?.id == PaymentMethod.SPLIT_BETWEEN_METHOD.id) return

        // get withdrawItem corresponding to selected payment method
        val isSortedMethod = withdrawListUI?.find {
            it.paymentMethodId != null && method?.id != null && it.paymentMethodId == method.id }

        // if none was found, get the first withdrawItem and
        // select its method in the combobox
        if (isSortedMethod == null) {
            // An empty list, or a first entry with no method id, leaves the selection unchanged.
            val highestItem = withdrawListUI?.firstOrNull()?.paymentMethodId
            ?: return

            // The first list entry's method is posted only if it exists among the loaded payment
            // methods.
            accessor.paymentMethodsLiveData.value
            ?.firstOrNull { it.id == highestItem }
            ?.let {
                accessor.selectedPaymentMethod.postValue(it)
            }
        }
    }

    /**
     * The validator returns an error string resource or null. That result is stored in
     * selectedIndex, which the accessor's combiners read as the price error, where null means
     * valid.
     */
    private fun validatePrice(amount: BigDecimal?) {
        val errorRes = priceValidator.validate(amount, WithdrawNewDefaultsKt.getMinAmount(), accessor.maxAmount.value)
        priceValid = errorRes == null
        accessor.selectedIndex.postValue(errorRes)
    }

    suspend fun refreshStakeToRelease() {
        // repository.balanceStake takes a continuation directly. Any non-Success response gives
        // null, which clears minAmount.
        val data = (suspendCoroutineUninterceptedOrReturn { repository.balanceStake(it) } as? Success<*>)?.data as StakeData?
        accessor.minAmount.postValue(data?.stakeToRelease)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadPaymentMethods() {
        val list = ((suspendCoroutineUninterceptedOrReturn { repository.getPaymentMethods(it) } as? Success<*>)?.data as List<PaymentMethod>?)
            ?.includeElements(true, false)
        // textInput holds the id set through setAccountNumber. The method with that id is
        // preferred, then the first in the list; a null list posts a null method.
        val id = accessor.textInput.value

        var method: PaymentMethod? = null
        if (list != null) {
            method = list.firstOrNull { it.id == id }
        }
        if (method == null) method = list?.firstOrNull()

        accessor.selectedPaymentMethod.postValue(method)
        accessor.paymentMethodsLiveData.postValue(list)
        reset()
    }

    /**
     * Most derived values are lazy, so each pipeline is built on first access and its map side
     * effects run only while something observes it.
     */
    inner class WithdrawNewAccessor(postingAccessor: ProgressState = ProgressStateImpl())
        : WalletViewModel.WalletState, ScreenContract.ScreenStateSource by validatedVM.state,
        ProgressState by postingAccessor {

        override val amount =  MutableLiveData<BigDecimal>()

        override val selectedIndex = MutableLiveData<Int>()

        /**
         * Starts as the formatted zero amount.
         */
        override val message = LiveValue(NumberFormatter.formatPrice(WithdrawNewDefaultsKt.getZeroAmount()))

        override val fee = LiveValue(WithdrawNewDefaultsKt.getMinAmount())

        val paymentMethodsLiveData = MutableLiveData<List<PaymentMethod>>()

        val selectedPaymentMethod = MutableLiveData<PaymentMethod>()

        val textInput = MutableLiveData<String>()

        val noteText = MutableLiveData<String>()

        override val minAmount = MutableLiveData<BigDecimal>()

        override val isProcessing = MutableLiveData<Boolean>()

        /**
         * Pipeline: inputs, then request arguments, then an interactor call, then the result cast
         * to NetDepositResult with isProcessing reset.
         */
        private val withdrawResultLiveData: LiveData<NetDepositResult?> by lazy {

            // request arguments are only available for a valid amount and loaded methods
            val argsFactory: LiveData<Triple<BigDecimal, List<PaymentMethod>, String?>?> = amount.combine4(paymentMethodsLiveData, selectedIndex, noteText) {
                    value, methods, priceError, note ->
                if (value != null && methods != null && priceError == null) Triple(value, methods, note)
                else null
            }

            // Each new argument set swaps in a fresh liveData builder, so emissions from a
            // replaced request no longer reach this output.
            val faultyFactory = argsFactory.switchMap {
                args ->
                if (args != null) {
                    isProcessing.postValue(true)

                    // The third element is the note text from setCardNumber, passed to the
                    // interactor in the card-number position.
                    val (amount, methods, cardNumber) = args

                    liveData<Result>(io.coroutineContext) {
                        // Waits 500 ms before calling the interactor.
                        delay(500L)

                        emit(interactor
                            .loadWithdrawals(amount, methods, cardNumber))
                    }
                } else {
                    // Invalid arguments clear the processing flag and switch to a source that
                    // never emits.
                    isProcessing.postValue(false)
                    MutableLiveData<Result>()
                }
            }

            faultyFactory.map { result ->
                isProcessing.postValue(false)
                // Results that are not a NetDepositResult become null.
                result as? NetDepositResult
            } }

        /**
         * Keeps only successes with a non-empty withdraw list. Each emission updates itemSelected,
         * re-runs the conditions and reconciles the selected method.
         */
        val withdrawResultData: LiveData<NetDepositResult.NetDepositSuccess?> by lazy {
            withdrawResultLiveData
                .map {
                    (it as? NetDepositResult.NetDepositSuccess)
                    .takeUnless { it?.withdrawListUI.isNullOrEmpty() }
                    .also {
                        itemSelected = it != null
                        reset()

                        selectMethodFromWithdrawList(it?.withdrawListUI)
                    } } }

        override val position: LiveData<Int> by lazy {
            // The selected method's small icon once a positive amount is entered, otherwise none (0).
            amount.combine2(selectedPaymentMethod) { value, method ->
                SmallMethodIcon(value, method) ?: 0 } }

        override val title: LiveData<String> by lazy {
            selectedPaymentMethod.map(mapper::formatMethodLabel)
        }

        /**
         * The lesser of total and withdrawable balance, with a missing value counted as zero. For
         * example, 120 and 80 give 80, and 120 and null give 0.
         */
        override val maxAmount: LiveData<BigDecimal> by lazy {
            repository.getBalance().combine2(
                repository.getWithdrawableBalance()
            ) { balance, withdrawable ->
                minOf(balance ?: BigDecimal.ZERO, withdrawable ?: BigDecimal.ZERO) } }

        /**
         * Present only with both an amount and a success. The short text is filled with the
         * formatted freeToWithdraw.
         */
        override val dialog: LiveData<ExpandableText?> by lazy {
            amount.combine2(withdrawResultData) { value, result ->
                if (value == null || result == null) null
                else ExpandableText(result.description, shortTextArgs = arrayOf(NumberFormatter.formatPrice(result.freeToWithdraw))) } }

        /**
         * processing != true treats an unset flag as not processing.
         */
        override val canSubmit: LiveData<Boolean> by lazy {
            withdrawResultData.combine4(
                selectedPaymentMethod, selectedIndex, isProcessing
            ) { result, method, priceError, processing ->
                result != null && method != null && priceError == null && processing != true } }

        /**
         * True while a valid amount waits for its first usable result.
         */
        override val isRefreshing: LiveData<Boolean> by lazy {
            withdrawResultData.combine3(amount, selectedIndex) { result, value, priceError ->
                result == null && value != null && priceError == null } }

        override val isEnabled: LiveData<Boolean> by lazy {
            selectedPaymentMethod.combine3(isRefreshing, isProcessing) { method, refreshing, processing ->
                method != null && refreshing != true && processing != true } }

        override val isVisible: LiveData<Boolean> by lazy {
            selectedPaymentMethod.combine5(withdrawResultData,
                amount, selectedIndex, isProcessing) { method, result, value, priceError, processing ->
                method != null && result != null && value != null && priceError == null && processing != true } }

        /**
         * These four flags pass the same three sources to different combiners.
         */
        override val count: LiveData<Int> by lazy {
            withdrawResultLiveData.combine3(isProcessing, paymentMethodsLiveData, NoPaymentsDescription) }

        override val stepCount: LiveData<Int> by lazy {
            withdrawResultLiveData.combine3(isProcessing, paymentMethodsLiveData, NoPaymentsTitle) }

        override val hasNext: LiveData<Boolean> by lazy {
            withdrawResultLiveData.combine3(isProcessing, paymentMethodsLiveData, NoMethodsForFailedDeposit) }

        override val hasError: LiveData<Boolean> by lazy {
            withdrawResultLiveData.combine3(isProcessing, paymentMethodsLiveData, ShowMethodsList) }

        /**
         * mapToVM's callback calls reset(), so edits to item amounts re-check the split-sum
         * condition. A null result gives an empty list.
         */
        override val paymentMethods: LiveData<MutableBindableList<WithdrawItem>> by lazy {
            withdrawResultData.map {
                val items = it?.mapToVM {
                    reset() }

                MutableBindableList(items ?: ArrayList())
            }
        }
    }

    inner class WithdrawNewEvents : WalletViewModel.WalletEvents {
        override val progress = MutableLiveData<Int>()

        override val submitClicks = EventLiveData<Unit>()

        override val retryClicks = EventLiveData<Unit>()

        override val cancelClicks = EventLiveData<Unit>()
    }

    inner class WithdrawNewActions : WalletViewModel.WalletActions {
        override fun onSubmit() {
            // Only fires the event; the screen decides what follows.
            events.submitClicks.fire()
        }

        /**
         * Sends the withdrawal itself, and does nothing without a selected method.
         */
        override fun onBack() {
            val result = accessor.withdrawResultData.value
            val selectedMethod = accessor.selectedPaymentMethod.value
            selectedMethod ?: return

            // Every item is sent for the split method, or when the net deposit is not zero and the
            // list has more than one entry. For example, a card method with two entries and a
            // non-zero total sends both.
            val shouldWithdrawAll = (selectedMethod.id == PaymentMethod.SPLIT_BETWEEN_METHOD.id)
                    || (result?.isTotalNetDepositZero != true
                    && (result?.withdrawListUI?.size ?: 0) > 1)

            // Otherwise a single payment is sent: the selected method's list amount, or zero if no
            // entry matches.
            val withdrawMethods = if (shouldWithdrawAll) accessor.paymentMethods.value
                ?.toWithdrawPayments().orEmpty()
            else result?.withdrawListUI
                ?.find { it.paymentMethodId == selectedMethod.id }
                ?.amount.let { listOf(WithdrawPayment(it ?: BigDecimal.ZERO, selectedMethod.id)) }

            // The accessor's loading flag comes from the ProgressState delegate.
            io.launchWithLoading(accessor.loading) {
                val data = WithdrawNewBody(withdrawMethods)

                val response = suspendCoroutineUninterceptedOrReturn { repository.withdraw(data, it) }
                val handler = dependencies
                @Suppress("UNCHECKED_CAST")
                val mappers = WithdrawNewDefaultsKt.getResultMappers() as Map<KClass<out Result>, ResultHandler<out Result>>

                // Success posts null progress. Logout and forbidden-country failures call the
                // handler's actions, an empty WithdrawResult fires retry, and anything else goes
                // to the error receiver.
                when (response) {
                    is Success -> events.progress.postValue(null)

                    is Failure -> when (val event = toResult<Result>(response.errorResponse, mappers)) {
                        is ForcedLogout -> handler.unauthorizedAction?.invoke()

                        is ForbiddenCountry -> handler.forbiddenCountryAction?.invoke()

                        is WithdrawResult -> if (event is WithdrawResult.Empty) events.retryClicks.fire()

                        else -> handler.errorReceiver?.onError(
                            handler.mapErrorResponse(response.errorResponse))
                    }
                }
            }
        }

        override fun setCardNumber(value: String?) {
            accessor.noteText.postValue(value)
        }

        override fun setAmount(amount: BigDecimal?) {
            // Repeated values are ignored. The price error is computed before the amount is
            // posted, so the argument combiner sees both.
            if (accessor.amount.value != amount) {
                validatePrice(amount)
                accessor.amount.postValue(amount)

                reset()
            }
        }

        override fun setAccountNumber(value: String?) {
            accessor.textInput.postValue(value)
        }

        /**
         * Method loading and the stake refresh run as separate coroutines, and only the first
         * drives isProcessing.
         */
        override fun onResume() {
            navigation.toolbarCallback?.showResource(R.string.title_activity_withdraw_new)

            io.launchWithLoading(accessor.isProcessing) { loadPaymentMethods() }
            io.launch { refreshStakeToRelease() }
        }

        /**
         * With methods already loaded, re-posting the current amount pushes it through the
         * argument combiner again, which can start a new request.
         */
        override fun clearInput() {
            if (accessor.paymentMethodsLiveData.value == null)
                io.launchWithLoading(accessor.isProcessing) { loadPaymentMethods() }
            else accessor.amount.postValue(accessor.amount.value)
        }
    }

    inner class WithdrawNewNavigation : WalletViewModel.WalletDependencies {

        /**
         * Stores the route handed in by setAuthRoute and returns it from getAuthRoute.
         */
        private var errorReceiver: AuthRoute? = null

        /**
         * Read by onResume to set the toolbar title, and only bind can replace it.
         */
        var toolbarCallback: StringResListener? = null
            private set

        override fun setAuthRoute(authRoute: AuthRoute?) {
            errorReceiver = authRoute
        }

        override fun getAuthRoute() = errorReceiver

        override fun bind(listener: StringResListener?) {
            toolbarCallback = listener
        }
    }

    inner class WithdrawNewMenuActions : WalletViewModel.WalletRouter {
        override fun onIndexChanged(index: Int) {
            // Only contactSupport is handled; other menu ids are ignored.
            when (index) {
                R.id.contactSupport -> events.cancelClicks.fire()
            }
        }
    }

}
