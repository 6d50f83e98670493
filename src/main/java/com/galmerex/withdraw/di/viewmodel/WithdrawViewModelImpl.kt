/*
 * Implements the withdraw view model. Entered amounts are checked against the minimum limit and
 * the observed balance, and the resulting error code drives screen validity through the delegated
 * ScreenContract. Submit posts the current amount through the repository. Balance changes re-run
 * validation via validationEvent, and a withdrawal-blocked request-validation error is handled by
 * firing a cancel event.
 */
package com.galmerex.withdraw.di.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.ext.noneNotNull
import app.livedata.LiveValue
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.pricing.PriceValidator
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.f.a.title.StringResListener
import com.galmerex.validation.ScreenContract
import com.galmerex.validation.ValidatedVMDelegate
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.error.message.ErrorKey
import java.math.BigDecimal

class WithdrawViewModelImpl(
    private val repository: WithdrawRepository,
    override val postingCallbackFactory: ApiCallFactory,
    private val validatedVMDelegate: ValidatedVMDelegate = ValidatedVMDelegate()) : WithdrawViewModel(),
    ScreenContract by validatedVMDelegate {

    override lateinit var paymentProvider: SupportedPaymentProvider
    override lateinit var origin: String
    /**
     * Built on first access, during a submit after construction, with one extra handler whose true
     * result marks the withdrawal-blocked error as handled.
     */
    private val postingCallbackLazy = lazy {
        postingCallbackFactory.buildConfiguration {
            sbErrorHandlers[ErrorKey(Domain.requestValidation, Reason.withdrawalBlocked)] = {
                eventSource.cancelEvent.call()
                true
            }
        }
    }
    private val postingCallback: PostingCallbackConfiguration get() = postingCallbackLazy.value
    /**
     * Starts at the maximum withdraw limit and is exposed unchanged as state.amountRelay.
     */
    private val amountRelay = LiveValue(WithdrawLimits.getMaxAmount())
    /**
     * Only the above-max message is overridden; since max is the balance, an amount over it shows
     * the available-balance error.
     */
    private val priceErrorResources = PriceValidator.Errors(priceAboveMaxErrorRes = R.string.error_price_above_available_balance)
    private val priceValidator = PriceValidator(priceErrorResources)

    init {
        // The screen counts as valid only while the validator's last error is null, for example
        // not after an amount below the minimum.
        setCondition { priceValidator.lastError == null }
    }

    override val inputListener = WithdrawInputHandler()
    private val withdrawState = WithdrawStateImpl()
    override fun getState() = withdrawState
    override val eventSource = WithdrawEventSourceImpl()
    override val statusBinder = WithdrawStatusBinderImpl()

    inner class WithdrawInputHandler : WithdrawInputListener {
        override fun submit() {
            // With no amount stored, submit does nothing; on success the callback fires
            // submitEvent.
            state.amountInput.value?.let { amount ->
                repository.withdraw(
                    amount,
                    paymentProvider,
                    postingCallbackFactory.createConfiguredCallback(postingCallback, state) {
                        eventSource.submitEvent.call()
                    }
                )
            }
        }

        // max is the balance's current value, which is null until the balance LiveData has
        // emitted.
        fun validateAmount(amount: BigDecimal?) {
            val errorCode = priceValidator.validate(
                price = amount,
                min = WithdrawLimits.getMinAmount(),
                max = state.balance.value
            )
            state.errorCode.postValue(errorCode)
        }

        // Validates first, then stores the amount; both are posted, so observers see them on a
        // later main-thread pass, not immediately.
        override fun setAmount(amount: BigDecimal?) {
            validateAmount(amount)
            state.amountInput.postValue(amount)
            reset()
        }

    }

    inner class WithdrawStateImpl : WithdrawState {
        /**
         * Lazy because errorCode is declared further down and would still be null if read during
         * construction.
         */
        private val visibleValue by lazy { noneNotNull(errorCode) }
        override fun getVisible() = visibleValue
        /**
         * Lazy for the same ordering reason; despite its name it is true while the balance value
         * is null.
         */
        override val amountEmpty by lazy { balance.map { it == null } }
        override val balance = repository.observeBalance()
        override val amountInput = LiveValue(WithdrawLimits.getMinAmount())
        override val amountRelay = this@WithdrawViewModelImpl.amountRelay
        override val errorCode = MutableLiveData<Int>()
        /**
         * Each balance emission re-validates the current amountInput against the new balance and
         * emits Unit.
         */
        override val validationEvent = balance.map {
            inputListener.validateAmount(amountInput.value)
        }
        override fun getLoading(): MutableLiveData<Boolean> = statusSource.loading
        override fun getRefreshing(): MutableLiveData<Boolean> = statusSource.refreshing

        private val statusSource = ProgressStateImpl()
    }

    inner class WithdrawEventSourceImpl : WithdrawEventSource {
        override val submitEvent = EventLiveData<Unit>()
        override val cancelEvent = EventLiveData<Unit>()
    }

    inner class WithdrawStatusBinderImpl : WithdrawStatusBinder {
        private var statusHandler: StringResListener? = null

        override fun bind(stringResListener: StringResListener?) {
            // Shows the provider's title at once; a lateinit paymentProvider that was never set
            // throws here.
            stringResListener?.showResource(paymentProvider.title)
            statusHandler = stringResListener
        }
    }

}
