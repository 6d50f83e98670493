package com.galmerex.di.wallet;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the TransactionFilterListener that TransactionsListSelectors builds from the same
 * TransactionsListViewModel.
 */
public final class ProvidesTransactionFilterListenerFactory implements Factory<TransactionListContract.TransactionFilterListener> {
  private final TransactionsListSelectors module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesTransactionFilterListenerFactory(TransactionsListSelectors module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionListContract.TransactionFilterListener get() {
    // The provider is resolved at call time, not in the constructor, so the component graph can be
    // built before the TransactionsListViewModel exists.
    return provideTransactionFilterListener(module, provider.get());
  }

  public static ProvidesTransactionFilterListenerFactory create(TransactionsListSelectors module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesTransactionFilterListenerFactory(module, provider);
  }

  public static TransactionListContract.TransactionFilterListener provideTransactionFilterListener(TransactionsListSelectors instance,
      TransactionsListViewModel activityComponent) {
    // A null listener throws here instead of being injected, since the @Provides method is
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.getListEvents(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
