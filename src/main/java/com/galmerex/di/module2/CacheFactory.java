/*
 * Supplies a TransactionListContract.TransactionFilterListener by handing a TransactionsListVM to
 * FilterFlowProviders.getReactor. get() takes the view model from its provider and then calls the
 * static provideStore, which callers can also use directly with both inputs.
 */
package com.galmerex.di.module2;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactory implements Factory<TransactionListContract.TransactionFilterListener> {
  private final FilterFlowProviders module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public CacheFactory(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static CacheFactory create(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new CacheFactory(module, viewModelHolderProvider);
  }

  public static TransactionListContract.TransactionFilterListener provideStore(FilterFlowProviders module,
      TransactionsListVM viewModelHolder) {
    // checkNotNull turns a null from getReactor into a NullPointerException with this message, so
    // injection fails here and null is not passed on.
    return Preconditions.checkNotNull(module.getReactor(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionListContract.TransactionFilterListener get() {
    // This class keeps nothing between calls, so each get() calls the provider and getReactor
    // again.
    return provideStore(module, this.viewModelHolderProvider.get());
  }
}
