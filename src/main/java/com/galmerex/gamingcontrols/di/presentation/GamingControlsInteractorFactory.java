/*
 * Creates a SettingsRepository from a UserSession and a UserStatusLiveQuery, both taken from
 * providers at request time.
 */
package com.galmerex.gamingcontrols.di.presentation;

import dagger.internal.Factory;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;

import javax.inject.Provider;

public final class GamingControlsInteractorFactory implements Factory<SettingsRepository> {
  private final Provider<UserSession> repositoryProvider;

  private final Provider<UserStatusLiveQuery> dataSourceProvider;

  public GamingControlsInteractorFactory(Provider<UserSession> repositoryProvider,
      Provider<UserStatusLiveQuery> dataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static GamingControlsInteractorFactory create(Provider<UserSession> repositoryProvider,
      Provider<UserStatusLiveQuery> dataSourceProvider) {
    return new GamingControlsInteractorFactory(repositoryProvider, dataSourceProvider);
  }

  @Override
  public SettingsRepository get() {
    // Each call constructs a new repository. The session is resolved before the live query,
    // matching the constructor's parameter order. No state is shared between repositories beyond
    // whatever the providers return.
    return new SettingsRepository(repositoryProvider.get(), dataSourceProvider.get());
  }
}
