/*
 * Streams one transaction's updates for the signed-in user, pairing the current user id with the
 * given transaction id in the live query.
 */
package com.galmerex.threedomain.webview.model

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.audit.TransactionLiveQuery
import javax.inject.Inject

class DepositTransactionRepository @Inject constructor(
        private val transactionsProvider: TransactionLiveQuery,
        private val userStorage: UserSession) {

    /**
     * Re-read from the session on each access, not cached.
     */
    private val currentUserId: String?
        get() = userStorage.user?.id

    fun observeTransaction(transactionId: String): LiveData<Transaction?> {
        return currentUserId.nonNullSwitch {
            transactionsProvider.observeTransaction(it, transactionId)
        }
    }

}
