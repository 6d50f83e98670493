/*
 * Lists the six transaction states that TransactionStateMapperKt translates into
 * Transaction.Status values.
 */
package com.galmerex.firebase.converters;

enum TransactionState {
    PREPARED, PENDING, SUCCEED, FAILED, CANCELLED, IN_REVIEW
}
