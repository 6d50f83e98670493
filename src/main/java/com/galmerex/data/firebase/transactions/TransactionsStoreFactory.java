/*
 * Produces a new MatchDetailsQueries on every get(), using the FirebaseDatabase that the provider
 * supplies at that call. These objects are the input that TransactionsServiceFactory turns into
 * MatchDetailsLiveData, so that factory depends on this one.
 */
package com.galmerex.data.firebase.transactions;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsStoreFactory implements Factory<MatchDetailsQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public TransactionsStoreFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static TransactionsStoreFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new TransactionsStoreFactory(databaseProvider);
  }

  @Override
  public MatchDetailsQueries get() {
    return new MatchDetailsQueries(databaseProvider.get());
  }
}
