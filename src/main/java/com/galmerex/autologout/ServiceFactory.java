/*
 * Supplies a UserStatusSource built from a UserSession and a UserStatusLiveQuery, each taken from
 * its provider at the moment get is called.
 */
package com.galmerex.autologout;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<UserStatusSource> {
  private final Provider<UserSession> apiProvider;

  private final Provider<UserStatusLiveQuery> storageProvider;

  public ServiceFactory(Provider<UserSession> apiProvider,
      Provider<UserStatusLiveQuery> storageProvider) {
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
  }

  public static ServiceFactory create(Provider<UserSession> apiProvider,
      Provider<UserStatusLiveQuery> storageProvider) {
    return new ServiceFactory(apiProvider, storageProvider);
  }

  @Override
  public UserStatusSource get() {
    // A new UserStatusSource is made on each get and none is kept here, so two calls give two
    // distinct sources.
    return new UserStatusSource(apiProvider.get(), storageProvider.get());
  }
}
