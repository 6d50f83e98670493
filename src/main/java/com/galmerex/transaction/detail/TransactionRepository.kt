/*
 * Serves a single transaction as LiveData, scoped to the id of the user in the current session and
 * observed through the transaction live query.
 */
package com.galmerex.transaction.detail

import androidx.lifecycle.LiveData
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.audit.TransactionLiveQuery
import app.livedata.ext.nonNullSwitch
import javax.inject.Inject

class TransactionRepository @Inject constructor(
    requestExecutor: RequestExecutor,
    private val userStorage: UserSession,
    private val transactionsProvider: TransactionLiveQuery,
    private val apiService: AuthorizedApiService) {

    /**
     * The id is read on each call, so it reflects the session at the moment getTransaction runs.
     */
    private fun getUserId(): String? = userStorage.user?.id

    /**
     * This switches on the user id into the query's stream for this user and transaction id.
     */
    fun getTransaction(transactionId: String): LiveData<Transaction?> {
        return getUserId().nonNullSwitch {
            transactionsProvider.observeTransaction(it, transactionId)
        }
    }

}
