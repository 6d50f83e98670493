/*
 * Builds a new QueriesFactory on each get() from the DatabaseFactory that its provider returns.
 * WalletsStoreFactory in this package is one shown way to create that DatabaseFactory.
 */
package com.galmerex.data.firebase.wallets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletsServiceFactory implements Factory<QueriesFactory> {
  private final Provider<DatabaseFactory> storeProvider;

  public WalletsServiceFactory(Provider<DatabaseFactory> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static WalletsServiceFactory create(Provider<DatabaseFactory> storeProvider) {
    return new WalletsServiceFactory(storeProvider);
  }

  @Override
  public QueriesFactory get() {
    return new QueriesFactory(storeProvider.get());
  }
}
