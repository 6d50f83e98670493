/*
 * Hands out a fresh ConfigQueries on every get(), built on the FirebaseDatabase that the provider
 * yields at call time. The provider is only stored when this factory is constructed, and is first
 * queried when get() runs.
 */
package com.galmerex.config;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRootStoreFactory implements Factory<ConfigQueries> {
  private final Provider<FirebaseDatabase> databaseProvider;

  public FirebaseRootStoreFactory(Provider<FirebaseDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static FirebaseRootStoreFactory create(Provider<FirebaseDatabase> databaseProvider) {
    return new FirebaseRootStoreFactory(databaseProvider);
  }

  @Override
  public ConfigQueries get() {
    return new ConfigQueries(databaseProvider.get());
  }
}
