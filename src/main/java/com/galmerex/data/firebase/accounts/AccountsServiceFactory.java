/*
 * Creates a new MatchOverviewRepository on each get(), wrapping the MatchQueries the held provider
 * yields at that call. AccountsStoreFactory in this package is one shown source of such
 * MatchQueries objects.
 */
package com.galmerex.data.firebase.accounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsServiceFactory implements Factory<MatchOverviewRepository> {
  private final Provider<MatchQueries> storeProvider;

  public AccountsServiceFactory(Provider<MatchQueries> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static AccountsServiceFactory create(Provider<MatchQueries> storeProvider) {
    return new AccountsServiceFactory(storeProvider);
  }

  @Override
  public MatchOverviewRepository get() {
    return new MatchOverviewRepository(storeProvider.get());
  }
}
