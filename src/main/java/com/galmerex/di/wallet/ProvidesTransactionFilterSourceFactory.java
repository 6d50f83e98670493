/*
 * get() resolves a TransactionsListViewModel from its provider. It passes the view model, with the
 * stored TransactionsListSelectors, to provideTransactionFilterSource, which calls the module's
 * getListActions. The view model is resolved on every call, so any caching comes from that
 * provider.
 */
package com.galmerex.di.wallet;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the TransactionFilterSource from TransactionsListSelectors; its shape matches the view
 * and listener factories.
 */
public final class ProvidesTransactionFilterSourceFactory implements Factory<TransactionListContract.TransactionFilterSource> {
  /**
   * The selectors module is held for the factory's whole life and used on every get().
   */
  private final TransactionsListSelectors module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesTransactionFilterSourceFactory(TransactionsListSelectors module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionListContract.TransactionFilterSource get() {
    return provideTransactionFilterSource(module, provider.get());
  }

  public static ProvidesTransactionFilterSourceFactory create(TransactionsListSelectors module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesTransactionFilterSourceFactory(module, provider);
  }

  public static TransactionListContract.TransactionFilterSource provideTransactionFilterSource(TransactionsListSelectors instance,
      TransactionsListViewModel activityComponent) {
    // The backing module method is getListActions. A null result throws with the given message.
    return Preconditions.checkNotNull(instance.getListActions(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
