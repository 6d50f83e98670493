/*
 * Translates each TransactionState into a Transaction.Status through a switch with one case per
 * constant; for example, SUCCEED maps to COMPLETED and FAILED to ABORTED. The public method only
 * forwards to the private mapper.
 */
package com.galmerex.firebase.converters;

import com.galmerex.data.model.wallet.Transaction;

import kotlin.NoWhenBranchMatchedException;

public final class TransactionStateMapperKt {
    public static final Transaction.Status toTransactionStatus(TransactionState state) {
        return mapTransactionStatus(state);
    }

    private static final Transaction.Status mapTransactionStatus(TransactionState state) {
        switch (state) {
            case PREPARED:
                return Transaction.Status.ACTIVE;

            case PENDING:
                return Transaction.Status.PENDING;

            case SUCCEED:
                return Transaction.Status.COMPLETED;

            case FAILED:
                return Transaction.Status.ABORTED;

            case CANCELLED:
                return Transaction.Status.CANCELLED;

            case IN_REVIEW:
                return Transaction.Status.IN_REVIEW;
        }

        // Reached only if a TransactionState constant has no case above. A null state never gets
        // here, because switching on null throws a NullPointerException first.
        throw new NoWhenBranchMatchedException();
    }
}
