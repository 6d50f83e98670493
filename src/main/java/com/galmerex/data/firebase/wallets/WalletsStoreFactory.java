/*
 * Creates a new DatabaseFactory per get(), constructed from the FirebaseDatabase fetched from the
 * provider at call time. The result is what WalletsServiceFactory consumes to build its
 * QueriesFactory.
 */
package com.galmerex.data.firebase.wallets;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletsStoreFactory implements Factory<DatabaseFactory> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public WalletsStoreFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static WalletsStoreFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new WalletsStoreFactory(databaseProvider);
  }

  @Override
  public DatabaseFactory get() {
    return new DatabaseFactory(databaseProvider.get());
  }
}
