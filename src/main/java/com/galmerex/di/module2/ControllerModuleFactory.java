/*
 * Supplies a TransactionListContract.TransactionFilterSource by passing a TransactionsListVM to
 * FilterFlowProviders.getRouter. get() takes the view model from its provider and then calls the
 * static provideCache, which callers can also invoke directly with both inputs.
 */
package com.galmerex.di.module2;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModuleFactory implements Factory<TransactionListContract.TransactionFilterSource> {
  private final FilterFlowProviders module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public ControllerModuleFactory(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static ControllerModuleFactory create(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new ControllerModuleFactory(module, viewModelHolderProvider);
  }

  public static TransactionListContract.TransactionFilterSource provideCache(FilterFlowProviders module,
      TransactionsListVM viewModelHolder) {
    // If getRouter returns null, checkNotNull throws a NullPointerException with this message, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNull(module.getRouter(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionListContract.TransactionFilterSource get() {
    // No result is kept, so every call asks the view model provider again and calls getRouter
    // again.
    return provideCache(module, this.viewModelHolderProvider.get());
  }
}
