/*
 * Declares the withdraw screen's view-model contract, split into narrow facets: an input listener
 * for amount and submit, a state of observable balance, amount and error values, one-shot submit
 * and cancel events, and a status binder. paymentProvider and origin are mutable and must be set
 * before submit or status binding, since the implementation declares them lateinit.
 */
package com.galmerex.withdraw.di.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.validation.ScreenContract
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import java.math.BigDecimal

/**
 * Interface for clients of the ViewModel
 */
abstract class WithdrawViewModel: ScreenViewModel(), ScreenContract {
    abstract val inputListener: WithdrawInputListener
    abstract val statusBinder: WithdrawStatusBinder
    abstract val eventSource: WithdrawEventSource
    abstract val postingCallbackFactory: ApiCallFactory
    /**
     * Narrows the contract's state type so callers get the withdraw-specific live data below.
     */
    abstract override fun getState(): WithdrawState

    abstract var paymentProvider: SupportedPaymentProvider
    abstract var origin: String

    interface WithdrawInputListener {
        fun submit()
        fun setAmount(amount: BigDecimal?)
    }

    interface WithdrawStatusBinder: MessageBinder

    interface WithdrawState: ScreenContract.ScreenStateSource, ProgressState {
        val amountRelay: LiveData<BigDecimal>
        val balance: LiveData<BigDecimal>
        val errorCode: LiveData<Int>
        val amountEmpty: LiveData<Boolean>
        val amountInput: LiveData<BigDecimal>
        /**
         * Emits each time a balance change re-runs validation of the current amount.
         */
        val validationEvent: LiveData<Unit>
    }

    interface WithdrawEventSource {
        // Submit and cancel events
        val submitEvent: SingleLiveEvent<Unit>
        val cancelEvent: SingleLiveEvent<Unit>
    }
}
