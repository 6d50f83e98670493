/*
 * Produces MatchQueries instances, each constructed around the FirebaseDatabase fetched from the
 * provider during get(). Two get() calls give two separate MatchQueries objects, which
 * AccountsServiceFactory can take through its provider.
 */
package com.galmerex.data.firebase.accounts;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsStoreFactory implements Factory<MatchQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public AccountsStoreFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static AccountsStoreFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new AccountsStoreFactory(databaseProvider);
  }

  @Override
  public MatchQueries get() {
    return new MatchQueries(databaseProvider.get());
  }
}
