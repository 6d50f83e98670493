/*
 * Supplies a TransactionListContract.TransactionListView by passing a TransactionsListVM to
 * FilterFlowProviders.getDecorator. get() takes the view model from its provider and then calls
 * the static provideRepository, which callers can also invoke directly with both inputs.
 */
package com.galmerex.di.module2;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Factory<TransactionListContract.TransactionListView> {
  private final FilterFlowProviders module;

  private final Provider<TransactionsListVM> viewModelHolderProvider;

  public StoreFactory(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    this.module = module;
    this.viewModelHolderProvider = viewModelHolderProvider;
  }

  public static StoreFactory create(FilterFlowProviders module,
      Provider<TransactionsListVM> viewModelHolderProvider) {
    return new StoreFactory(module, viewModelHolderProvider);
  }

  public static TransactionListContract.TransactionListView provideRepository(FilterFlowProviders module,
      TransactionsListVM viewModelHolder) {
    // A null from getDecorator becomes a NullPointerException with this message, so no null view
    // is injected.
    return Preconditions.checkNotNull(module.getDecorator(viewModelHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionListContract.TransactionListView get() {
    // Nothing is stored between calls, so each call repeats the provider lookup and getDecorator.
    return provideRepository(module, this.viewModelHolderProvider.get());
  }
}
