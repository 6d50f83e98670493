/*
 * Converts a stored transaction state name into a Transaction.Status in two steps: the text is
 * matched to a TransactionState constant, which is then mapped by toTransactionStatus.
 */
package com.galmerex.firebase.converters

import app.firebase.snapshot.SnapshotMapper
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.wallet.Transaction

class TransactionStatusParser : SnapshotMapper<Transaction.Status> {

    override fun map(dataSnapshot: DataSnapshot): Transaction.Status? {
        val stateRawValue = dataSnapshot.getValue(String::class.java)
        // A missing value returns null; a name with no matching TransactionState constant makes
        // valueOf throw IllegalArgumentException.
        return if (stateRawValue != null) {
            val transactionState = TransactionState.valueOf(stateRawValue)
            TransactionStateMapperKt.toTransactionStatus(transactionState)
        } else null
    }
}
