/*
 * Exposes five balance fields of one user's wallet as FirebaseQueryLiveData of BigDecimal. Each
 * method asks WalletQueries for the matching query and passes it straight to
 * FirebaseQueryLiveData.create. Nothing is cached, so every call builds a fresh query and calls
 * create again.
 */
package com.galmerex.data.report.export

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import java.math.BigDecimal
import javax.inject.Inject

class WalletBalanceSource @Inject constructor(
        private val queries: WalletQueries
) {

    /**
     * create receives only the query; no mapper is passed here, and BigDecimal comes only from the
     * declared return type.
     */
    fun availableBalance(userId: String): FirebaseQueryLiveData<BigDecimal> {
        return FirebaseQueryLiveData.create(queries.availableQuery(userId))
    }

    fun bonusBalance(userId: String): FirebaseQueryLiveData<BigDecimal> {
        return FirebaseQueryLiveData.create(queries.bonusQuery(userId))
    }

    fun equityBalance(userId: String): FirebaseQueryLiveData<BigDecimal> {
        return FirebaseQueryLiveData.create(queries.equityQuery(userId))
    }

    fun investedBalance(userId: String): FirebaseQueryLiveData<BigDecimal> {
        return FirebaseQueryLiveData.create(queries.investedQuery(userId))
    }

    fun profitBalance(userId: String): FirebaseQueryLiveData<BigDecimal> {
        return FirebaseQueryLiveData.create(queries.profitQuery(userId))
    }
}
