/*
 * Lists the kinds of operation: deposit, plain withdrawal, and withdrawal with split.
 */
package com.galmerex.depositmethod.presentation.di;

public enum  OperationType {
    DEPOSIT,
    WITHDRAW,
    WITHDRAW_WITH_SPLIT;
}
