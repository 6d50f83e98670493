/*
 * Declares an AndroidInjector that fills TransactionsFragment members, with a nested factory type
 * that creates those injectors.
 */
package com.galmerex.feature.transactionDetails.activity;

import com.galmerex.transaction.details.module.TransactionsFragment;

import dagger.android.AndroidInjector;

public interface TransactionDetailsActivitySubcomponent extends AndroidInjector<TransactionsFragment> {

    interface Builder extends AndroidInjector.Factory<TransactionsFragment> {}
}
