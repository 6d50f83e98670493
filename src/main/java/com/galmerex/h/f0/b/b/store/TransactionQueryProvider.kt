/*
 * Builds the Firebase query for the signed-in user's transactions, reading the user id from the
 * session on each createQuery call.
 */
package com.galmerex.h.f0.b.b.store

import com.google.firebase.database.Query
import com.galmerex.data.report.audit.TransactionQueries
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class TransactionQueryProvider @Inject constructor(
    private val userStorage: UserSession,
    private val transactionsQueries: TransactionQueries
) {

    fun createQuery(): Query = transactionsQueries.userTransactionsQuery(userStorage.currentUser.id)
}
