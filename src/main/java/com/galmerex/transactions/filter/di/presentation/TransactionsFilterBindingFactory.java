/*
 * Builds a TransactionsFilterReactor from FilterEvents. The reactor is one of the three parts
 * TransactionsFilterRouterFactory combines into the presenter.
 */
package com.galmerex.transactions.filter.di.presentation;

import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModel.FilterEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterBindingFactory implements Factory<TransactionsFilterReactor> {
  private final Provider<FilterEvents> eventsProvider;

  public TransactionsFilterBindingFactory(Provider<FilterEvents> eventsProvider) {
    this.eventsProvider = eventsProvider;
  }

  @Override
  public TransactionsFilterReactor get() {
    // Each call creates a new reactor and asks eventsProvider again; this class keeps no instance.
    return new TransactionsFilterReactor(eventsProvider.get());
  }

  public static TransactionsFilterBindingFactory create(Provider<FilterEvents> eventsProvider) {
    return new TransactionsFilterBindingFactory(eventsProvider);
  }
}
