/*
 * Creates a new MatchEventQueries per get() around the FirebaseDatabase obtained from the held
 * provider. These are the values that LedgerServiceFactory pulls through its second provider when
 * it builds a MatchDetailsRepository.
 */
package com.galmerex.data.firebase.orders;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersServiceFactory implements Factory<MatchEventQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public OrdersServiceFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static OrdersServiceFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new OrdersServiceFactory(databaseProvider);
  }

  @Override
  public MatchEventQueries get() {
    return new MatchEventQueries(databaseProvider.get());
  }
}
