/*
 * Exposes one user's transaction as a FirebaseQueryLiveData by pairing the path from
 * TransactionQueries with a ValueSnapshotHandler for Transaction.
 */
package com.galmerex.data.report.audit

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.wallet.Transaction

import app.firebase.snapshot.ValueSnapshotHandler

import javax.inject.Inject

class TransactionLiveQuery @Inject constructor(private val queries: TransactionQueries) {

    /**
     * Each call creates a new live data object, and this class caches nothing.
     */
    fun observeTransaction(userId: String, transactionId: String): FirebaseQueryLiveData<Transaction> {
        return FirebaseQueryLiveData(queries.transactionQuery(userId, transactionId), ValueSnapshotHandler(Transaction::class))
    }
}
