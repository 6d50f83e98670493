/*
 * Builds a new ConfigLiveData on every get() from whatever ConfigQueries the held provider returns
 * at that moment. Whether calls share one ConfigQueries is decided by that provider, not by this
 * factory.
 */
package com.galmerex.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRootServiceFactory implements Factory<ConfigLiveData> {
  private final Provider<ConfigQueries> storeProvider;

  public FirebaseRootServiceFactory(Provider<ConfigQueries> storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static FirebaseRootServiceFactory create(Provider<ConfigQueries> storeProvider) {
    return new FirebaseRootServiceFactory(storeProvider);
  }

  @Override
  public ConfigLiveData get() {
    return new ConfigLiveData(storeProvider.get());
  }
}
