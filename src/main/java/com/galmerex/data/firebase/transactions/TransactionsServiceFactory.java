/*
 * Wraps the MatchDetailsQueries from the held provider in a new MatchDetailsLiveData on every
 * get(). TransactionsStoreFactory in this package is one shown way to build that
 * MatchDetailsQueries from a FirebaseDatabase.
 */
package com.galmerex.data.firebase.transactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsServiceFactory implements Factory<MatchDetailsLiveData> {
  private final Provider<MatchDetailsQueries> storeProvider;

  public TransactionsServiceFactory(Provider<MatchDetailsQueries> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static TransactionsServiceFactory create(Provider<MatchDetailsQueries> storeProvider) {
    return new TransactionsServiceFactory(storeProvider);
  }

  @Override
  public MatchDetailsLiveData get() {
    return new MatchDetailsLiveData(storeProvider.get());
  }
}
