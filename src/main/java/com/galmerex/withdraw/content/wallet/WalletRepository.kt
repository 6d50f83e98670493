/*
 * Supplies wallet data for the withdraw flow. Balance values come as LiveData based on the
 * signed-in user's id. Payment methods, stake data, deposits and withdrawals are network calls run
 * through RequestExecutor. Each network method takes an explicit Continuation and wraps its
 * request in a suspend lambda started with startCoroutineUninterceptedOrReturn. Because of this,
 * it returns either the finished RequestResult or the suspension marker, which is how a suspend
 * function looks from the JVM side.
 */
package com.galmerex.withdraw.content.wallet

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.NetDepositBody
import com.galmerex.data.model.wallet.NetDepositResponse
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.StakeData
import com.galmerex.data.model.wallet.WithdrawNewBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.export.WalletBalanceSource
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class WalletRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val authorizedApiService: AuthorizedApiService,
    private val userStorage: UserSession,
    private val userWalletProvider: WalletBalanceSource
) : WithdrawNewRepository {

    /**
     * A getter, so it reads the session again on each access and a balance request uses whichever
     * user is stored at that moment. It is null when no user is stored.
     */
    private val currentUserId get() = userStorage.getUser()?.id

    override fun getBalance(): LiveData<BigDecimal> {
        return currentUserId.nonNullSwitch { userWalletProvider.availableBalance((it)) }
    }

    /**
     * The lambda's value becomes the continuation's result. If executeRequest suspends,
     * COROUTINE_SUSPENDED is returned here and the continuation is resumed later with the
     * RequestResult.
     */
    override fun getPaymentMethods(continuation: Continuation<in RequestResult<List<PaymentMethod>>>): Any? = suspend {
        requestExecutor.executeRequest {
            authorizedApiService.getPaymentMethods()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun balanceStake(continuation: Continuation<in RequestResult<StakeData>>): Any? = suspend {
        requestExecutor.executeRequest {
            authorizedApiService.balanceStake()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    override fun deposit(netDepositBody: NetDepositBody, continuation: Continuation<in RequestResult<NetDepositResponse>>): Any? = suspend {
        requestExecutor.executeRequest {
            authorizedApiService.netDeposit(netDepositBody)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Builds the same chain as getBalance, so both return equal streams for a given user.
     */
    override fun getWithdrawableBalance(): LiveData<BigDecimal> {
        // Withdrawable balance is the available balance for the same user id.
        return currentUserId.nonNullSwitch { userWalletProvider.availableBalance(it) }
    }

    override fun withdraw(withdrawBody: WithdrawNewBody, continuation: Continuation<in RequestResult<Unit>>): Any? = suspend {
        requestExecutor.executeRequest {
            authorizedApiService.withdraw(withdrawBody)
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
