/*
 * Enumerates three transaction filter choices: all transactions, withdrawals and deposits.
 */
package com.galmerex.transactions.filter.di.binding;

public enum TransactionsFilterType {
    ALL_TRANSACTIONS,
    WITHDRAW,
    DEPOSIT
}
