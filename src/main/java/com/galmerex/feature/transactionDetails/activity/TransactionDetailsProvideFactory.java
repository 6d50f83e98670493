/*
 * Supplies a TransactionsFragment from TransactionDetailsModule.getDetailsComponent, which takes
 * no activity, so the module is the factory's only input.
 */
package com.galmerex.feature.transactionDetails.activity;

import com.galmerex.transaction.details.module.TransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionDetailsProvideFactory implements Factory<TransactionsFragment> {
  private final TransactionDetailsModule module;

  public TransactionDetailsProvideFactory(TransactionDetailsModule module) {
    this.module = module;
  }

  @Override
  public TransactionsFragment get() {
    return provideTransactionViewModel(module);
  }

  public static TransactionDetailsProvideFactory create(TransactionDetailsModule module) {
    return new TransactionDetailsProvideFactory(module);
  }

  public static TransactionsFragment provideTransactionViewModel(TransactionDetailsModule instance) {
    // checkNotNull turns a null from getDetailsComponent into a NullPointerException carrying this
    // message at the moment of injection, instead of handing null on.
    return Preconditions.checkNotNull(instance.getDetailsComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
