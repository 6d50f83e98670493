/*
 * Splits transactions into two status groups, each holding a predicate used as a list filter. A
 * null item, or a status outside the group's three values, fails the predicate.
 */
package com.galmerex.h.f0.b.b.store

import com.galmerex.data.model.wallet.Transaction
import com.galmerex.transactionFilter.state.TransactionOrganisableData

enum class TransactionStatusGroup(private val predicate: (TransactionOrganisableData?) -> Boolean) {

    PENDING({ transaction ->
        transaction?.status in setOf(
            Transaction.Status.ACTIVE, Transaction.Status.PENDING, Transaction.Status.IN_REVIEW
        )
    }),
    COMPLETED({ transaction ->
        transaction?.status in setOf(
            Transaction.Status.COMPLETED, Transaction.Status.ABORTED, Transaction.Status.CANCELLED
        )
    });

    fun getPredicate() = predicate
}
