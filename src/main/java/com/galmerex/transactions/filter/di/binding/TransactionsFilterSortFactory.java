/*
 * Supplies FilterEvents taken from a TransactionsFilterViewModel through the module's getEvents,
 * despite the class name mentioning sorting. TransactionsFilterBindingFactory consumes these
 * events to build a TransactionsFilterReactor. vmProvider is queried on each get().
 */
package com.galmerex.transactions.filter.di.binding;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsFilterSortFactory implements Factory<FilterEvents> {
  private final TransactionsFilterViewModelProvider module;

  private final Provider<TransactionsFilterViewModel> vmProvider;

  public TransactionsFilterSortFactory(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    this.module = module;
    this.vmProvider = vmProvider;
  }

  @Override
  public FilterEvents get() {
    return getEvents(module, vmProvider.get());
  }

  public static TransactionsFilterSortFactory create(
      TransactionsFilterViewModelProvider module,
      Provider<TransactionsFilterViewModel> vmProvider) {
    return new TransactionsFilterSortFactory(module, vmProvider);
  }

  public static FilterEvents getEvents(
      TransactionsFilterViewModelProvider instance,
      TransactionsFilterViewModel vm) {
    // checkNotNull throws NullPointerException with this message when getEvents returns null, so
    // the reactor always receives events.
    return Preconditions.checkNotNull(instance.getEvents(vm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
