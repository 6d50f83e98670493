/*
 * Implements DepositRepository on top of the authorized API. The balance comes from the wallet
 * source for the signed-in user. The three request methods wrap API calls in requestExecutor. Each
 * takes an explicit Continuation and returns Any?, the caller-side shape of a suspend function.
 * Each builds a suspend lambda and starts it with startCoroutineUninterceptedOrReturn. That call
 * returns the result directly or COROUTINE_SUSPENDED if the lambda suspends.
 */
package com.galmerex.deposit.usecase

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.CardDepositData
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.RepeatPayment
import com.galmerex.data.model.wallet.payment.DepositBody
import com.galmerex.data.model.wallet.payment.DepositResponse
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.export.WalletBalanceSource

import java.math.BigDecimal

import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class PaymentRepository
@Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService,
    private val userStorage: UserSession,
    private val walletProvider: WalletBalanceSource
) : DepositRepository {

    // Null when no user is stored in the session.
    private fun userId(): String? = userStorage.getUser()?.id

    override fun balance(): LiveData<BigDecimal> {
        // The user id is read once per balance() call, so the returned LiveData is tied to the
        // user present at that moment.
        return userId().nonNullSwitch { userId ->
            walletProvider.availableBalance(userId)
        }
    }

    override fun fetchPaymentMethods(
        continuation: Continuation<in RequestResult<List<PaymentMethod>>>
    ): Any? = suspend {
        requestExecutor.executeRequest {
            apiService.getPaymentMethods()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun deposit(
        amount: Double,
        provider: SupportedPaymentProvider,
        continuation: Continuation<in RequestResult<DepositResponse>>
    ): Any? = suspend {
        // The body pairs the amount and provider with a fixed completion address.
        val body = DepositBody(amount, provider, "https://payments.example/deposit-completed")
        requestExecutor.executeRequest { apiService.skrillDeposit(body) }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun repeatPayment(
        depositData: CardDepositData,
        continuation: Continuation<in RequestResult<RepeatPayment>>
    ): Any? = suspend {
        // The card data is sent as given, without checks.
        requestExecutor.executeRequest { apiService.repeatPayment(depositData) }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
