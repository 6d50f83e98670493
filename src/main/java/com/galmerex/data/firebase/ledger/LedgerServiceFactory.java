/*
 * Assembles a MatchDetailsRepository from a LineupsQueries in this package and a MatchEventQueries
 * from the orders package. Each get() asks both providers again and returns a new repository.
 */
package com.galmerex.data.firebase.ledger;

import com.galmerex.data.firebase.orders.MatchEventQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LedgerServiceFactory implements Factory<MatchDetailsRepository> {
  private final Provider<LineupsQueries> storeProvider;

  private final Provider<MatchEventQueries> ordersServiceProvider;

  public LedgerServiceFactory(Provider<LineupsQueries> storeProvider,
      Provider<MatchEventQueries> ordersServiceProvider) {
    this.storeProvider = storeProvider;
    this.ordersServiceProvider = ordersServiceProvider;
  }

  public static LedgerServiceFactory create(Provider<LineupsQueries> storeProvider,
      Provider<MatchEventQueries> ordersServiceProvider) {
    return new LedgerServiceFactory(storeProvider, ordersServiceProvider);
  }

  @Override
  public MatchDetailsRepository get() {
    // Java evaluates the arguments left to right, so the LineupsQueries provider is called first.
    // If it throws, the MatchEventQueries provider is never asked.
    return new MatchDetailsRepository(storeProvider.get(), ordersServiceProvider.get());
  }
}
