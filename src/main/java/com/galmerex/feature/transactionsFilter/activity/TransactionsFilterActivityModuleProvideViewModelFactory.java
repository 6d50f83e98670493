/*
 * Supplies a TransactionsFilterType by handing the activity from activityProvider to
 * TransactionsFilterModule.getTransactionTypeFilter. The module and the provider are fixed at
 * construction. The activity is fetched anew on every get call, so the result follows whatever
 * instance the provider returns at that time.
 */
package com.galmerex.feature.transactionsFilter.activity;

import javax.inject.Provider;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionsFilterActivityModuleProvideViewModelFactory implements Factory<TransactionsFilterType> {
  private final TransactionsFilterModule module;

  private final Provider<TransactionsFilterActivity> activityProvider;

  public TransactionsFilterActivityModuleProvideViewModelFactory(
      TransactionsFilterModule module, Provider<TransactionsFilterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TransactionsFilterActivityModuleProvideViewModelFactory create(
      TransactionsFilterModule module, Provider<TransactionsFilterActivity> activityProvider) {
    return new TransactionsFilterActivityModuleProvideViewModelFactory(module, activityProvider);
  }

  /**
   * Delegates to the module and checks the result with checkNotNull. A null from
   * getTransactionTypeFilter fails here with a NullPointerException rather than later at the
   * injection site.
   */
  public static TransactionsFilterType provideViewModel(TransactionsFilterModule module,
      TransactionsFilterActivity activity) {
    TransactionsFilterType provideViewModel = module.getTransactionTypeFilter(activity);
    return Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionsFilterType get() {
    return provideViewModel(module, activityProvider.get());
  }


}
