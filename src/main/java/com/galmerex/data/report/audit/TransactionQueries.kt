/*
 * Builds Firebase Realtime Database references for a user's transactions, all rooted at
 * details/users/transactions/userId.
 */
package com.galmerex.data.report.audit

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject

class TransactionQueries @Inject constructor(
        private val database: FirebaseDatabase
) {
    /**
     * Targets a single transaction node keyed by transactionId, one level below
     * userTransactionsQuery's node.
     */
    fun transactionQuery(userId: String, transactionId: String): Query = database.reference
            .child("details")
            .child("users")
            .child("transactions")
            .child(userId)
            .child(transactionId)

    /**
     * Returns the parent node that holds all of the user's transactions.
     */
    fun userTransactionsQuery(userId: String): Query = database.reference
            .child("details")
            .child("users")
            .child("transactions")
            .child(userId)
}
