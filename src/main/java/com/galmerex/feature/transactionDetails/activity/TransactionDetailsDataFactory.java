/*
 * Supplies a Transaction by handing the current TransactionDetailsActivity to
 * TransactionDetailsModule.extractTransaction and refusing a null result. get reads the activity
 * from its provider each time, while the static provideTransaction does the same work for callers
 * that already hold the module and the activity.
 */
package com.galmerex.feature.transactionDetails.activity;

import com.galmerex.data.model.wallet.Transaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionDetailsDataFactory implements Factory<Transaction> {
  private final TransactionDetailsModule module;

  private final Provider<TransactionDetailsActivity> activityProvider;

  public TransactionDetailsDataFactory(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Transaction get() {
    return provideTransaction(module, activityProvider.get());
  }

  public static TransactionDetailsDataFactory create(TransactionDetailsModule module,
      Provider<TransactionDetailsActivity> activityProvider) {
    return new TransactionDetailsDataFactory(module, activityProvider);
  }

  public static Transaction provideTransaction(TransactionDetailsModule instance,
      TransactionDetailsActivity activity) {
    // The NullPointerException raised here carries the non-nullable message, so a missing
    // transaction fails at injection rather than later in the screen.
    return Preconditions.checkNotNull(instance.extractTransaction(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
