/*
 * Bridges the withdraw screen to wallet data and the payment API. Balance is observed for the
 * signed-in user, and withdrawals are handed to the request executor as authorized calls whose
 * outcome goes to the caller's callback.
 */
package com.galmerex.withdraw.di.viewmodel

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.data.model.wallet.payment.WithdrawBody
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.export.WalletBalanceSource
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Give access to model observation and processing
 */
class WithdrawRepository @Inject constructor(
        private val userWalletProvider: WalletBalanceSource,
        private val requestExecutor: RequestExecutor,
        private val apiService: AuthorizedApiService,
        private val userStorage: UserSession
) {

    /**
     * The user id is read once, when this is called, so a later login or logout is not followed by
     * the returned LiveData.
     */
    fun observeBalance(): LiveData<BigDecimal> = userId.nonNullSwitch(userWalletProvider::availableBalance)

    fun withdraw(
                amount: BigDecimal,
                paymentProvider: SupportedPaymentProvider,
                serverCallback: ResultCallback<Unit>
    ) {
        // Only the amount and the provider's name are sent; the call is handed to the executor
        // rather than run here.
        requestExecutor.enqueueCall(apiService.withdrawPayment(WithdrawBody(amount, paymentProvider.name)), serverCallback)
    }

    private val userId get() = userStorage.user?.id
}
