/*
 * Supplies FilterResults taken from a TransactionsFilterViewModel through
 * TransactionsFilterViewModelProvider.getResults. In this document it feeds
 * TransactionsFilterControllerFactory, which hands the results to a TransactionsFilterRouter.
 * get() resolves the view model from vmProvider each time.
 */
package com.galmerex.transactions.filter.di.binding;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsFilterRangeFactory implements Factory<FilterResults> {
  private final TransactionsFilterViewModelProvider module;

  private final Provider<TransactionsFilterViewModel> vmProvider;

  public TransactionsFilterRangeFactory(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public FilterResults get() {
    return getResults(module, vmProvider.get());
  }

  public static TransactionsFilterRangeFactory create(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    return new TransactionsFilterRangeFactory(module, vmProvider);
  }

  public static FilterResults getResults(
      TransactionsFilterViewModelProvider instance,
      TransactionsFilterViewModel vm) {
    // Rejects a null FilterResults with this message, so the router built from it never holds
    // null.
    return Preconditions.checkNotNull(instance.getResults(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
