package com.galmerex.di.wallet;

import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is a Dagger factory that hands out the TransactionListView built by TransactionsListSelectors from the
 * TransactionsListViewModel.
 */
public final class ProvidesTransactionListViewFactory implements Factory<TransactionListContract.TransactionListView> {
  private final TransactionsListSelectors module;

  private final Provider<TransactionsListViewModel> provider;

  public ProvidesTransactionListViewFactory(TransactionsListSelectors module, Provider<TransactionsListViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public TransactionListContract.TransactionListView get() {
    // The TransactionsListViewModel is fetched fresh from its provider on each get(), so any scoping comes
    // from that provider.
    return provideTransactionListView(module, provider.get());
  }

  public static ProvidesTransactionListViewFactory create(TransactionsListSelectors module,
      Provider<TransactionsListViewModel> provider) {
    return new ProvidesTransactionListViewFactory(module, provider);
  }

  public static TransactionListContract.TransactionListView provideTransactionListView(TransactionsListSelectors instance,
      TransactionsListViewModel activityComponent) {
    // A null from the module fails here with a NullPointerException, because the binding is not
    // marked @Nullable.
    return Preconditions.checkNotNull(instance.getListState(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
