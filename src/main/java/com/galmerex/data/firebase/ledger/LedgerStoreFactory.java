/*
 * Builds a new LineupsQueries on each get() from the FirebaseDatabase the provider returns at that
 * moment. These objects are the first constructor argument that LedgerServiceFactory passes to
 * MatchDetailsRepository.
 */
package com.galmerex.data.firebase.ledger;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LedgerStoreFactory implements Factory<LineupsQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public LedgerStoreFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static LedgerStoreFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new LedgerStoreFactory(databaseProvider);
  }

  @Override
  public LineupsQueries get() {
    return new LineupsQueries(databaseProvider.get());
  }
}
