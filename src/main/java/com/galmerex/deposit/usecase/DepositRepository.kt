package com.galmerex.deposit.usecase

import androidx.lifecycle.LiveData
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.CardDepositData
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.RepeatPayment
import com.galmerex.data.model.wallet.payment.DepositResponse
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import java.math.BigDecimal

/**
 * Suspending data access for deposits.
 */
interface DepositRepository {

    /**
     * Observable balance; it may hold no value before the first load.
     */
    fun balance(): LiveData<BigDecimal>

    /**
     * Outcomes, failures included, come back wrapped in RequestResult.
     */
    suspend fun fetchPaymentMethods(): RequestResult<List<PaymentMethod>>

    /**
     * The amount is a double, so it carries binary floating point rounding, unlike the BigDecimal
     * limits.
     */
    suspend fun deposit(amount: Double, paymentProvider: SupportedPaymentProvider): RequestResult<DepositResponse>

    /**
     * Repeats a payment using the given card deposit data.
     */
    suspend fun repeatPayment(depositData: CardDepositData): RequestResult<RepeatPayment>
}
