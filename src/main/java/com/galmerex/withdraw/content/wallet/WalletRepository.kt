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

class WalletRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val authorizedApiService: AuthorizedApiService,
    private val userStorage: UserSession,
    private val userWalletProvider: WalletBalanceSource
) : WithdrawNewRepository {

    /**
     * Re-read from the session on every access, so each call sees the user logged in at that
     * moment.
     */
    private val currentUserId get() = userStorage.getUser()?.id

    override fun getBalance(): LiveData<BigDecimal> {
        // The balance stream is keyed on the user id read at call time; a later user change needs
        // a new call.
        return currentUserId.nonNullSwitch { userWalletProvider.availableBalance((it)) }
    }

    override suspend fun getPaymentMethods(): RequestResult<List<PaymentMethod>> {
        // Network calls go through the executor so callers receive a RequestResult instead of
        // handling the raw API call.
        return requestExecutor.executeRequest {
            authorizedApiService.getPaymentMethods()
        }
    }

    override suspend fun balanceStake(): RequestResult<StakeData> {
        return requestExecutor.executeRequest {
            authorizedApiService.balanceStake()
        }
    }

    override suspend fun deposit(netDepositBody: NetDepositBody): RequestResult<NetDepositResponse> {
        return requestExecutor.executeRequest {
            authorizedApiService.netDeposit(netDepositBody)
        }
    }

    override fun getWithdrawableBalance(): LiveData<BigDecimal> {
        // Withdrawable balance is read from bonusBalance for the same user id.
        return currentUserId.nonNullSwitch { userWalletProvider.bonusBalance(it) }
    }

    override suspend fun withdraw(withdrawBody: WithdrawNewBody): RequestResult<Unit> {
        return requestExecutor.executeRequest {
            authorizedApiService.withdraw(withdrawBody)
        }
    }
}
