/*
 * Supplies each balance as LiveData by reading the current user's id from the session and passing
 * it to the wallet balance source through nonNullSwitch.
 */
package com.galmerex.balance.model

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.auth.storage.UserSession
import java.math.BigDecimal
import javax.inject.Inject

class WalletBalanceRepository @Inject constructor(
    private val userWalletProvider: WalletBalanceSource,
    private val userStorage: UserSession
) : BalanceRepository {

    /**
     * A getter, so it is read again on every call and follows whichever user the session holds at
     * that moment; null when no user is stored.
     */
    private val userId: String? get() = userStorage.getUser()?.id

    /**
     * The amounts map onto differently named wallet queries: income to available, expenses to
     * invested, savings to bonus, pending to equity and total to profit.
     */
    override fun getIncomeBalance(): LiveData<BigDecimal> = userId.nonNullSwitch { userWalletProvider.availableBalance(it) }

    override fun getExpenseBalance(): LiveData<BigDecimal> = userId.nonNullSwitch { userWalletProvider.investedBalance(it) }

    override fun getSavingsBalance(): LiveData<BigDecimal> = userId.nonNullSwitch { userWalletProvider.bonusBalance(it) }

    override fun getPendingBalance(): LiveData<BigDecimal> = userId.nonNullSwitch { userWalletProvider.equityBalance(it) }

    override fun getTotalBalance(): LiveData<BigDecimal> = userId.nonNullSwitch { userWalletProvider.profitBalance(it) }
}
