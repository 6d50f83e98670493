/*
 * Produces the di.shares.data TeamShareRepository by passing five dependencies to
 * DataRepositoryModule.provideUserSharesRepository. Those dependencies are a UserSession, a
 * UserStatusLiveQuery, an OwnedShareLiveQuery, a TeamOverviewRepository and the data.catalog
 * TeamShareRepository. The factory keeps the module and five providers. get() resolves them in
 * declaration order on every call and routes them through the static provideProfileScreen.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies com.galmerex.di.shares.data.TeamShareRepository through DataRepositoryModule.provideUserSharesRepository. The
 * field names do not match their types: sessionProvider is UserStatusLiveQuery, settingsProvider
 * is OwnedShareLiveQuery, analyticsProvider is TeamOverviewRepository, and loggerProvider is
 * TeamShareRepository.
 */
public final class ProfileScreenFactory implements Factory<com.galmerex.di.shares.data.TeamShareRepository> {
  private final DataRepositoryModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<UserStatusLiveQuery> sessionProvider;

  private final Provider<OwnedShareLiveQuery> settingsProvider;

  private final Provider<TeamOverviewRepository> analyticsProvider;

  private final Provider<TeamShareRepository> loggerProvider;

  public ProfileScreenFactory(DataRepositoryModule module, Provider<UserSession> userProvider,
      Provider<UserStatusLiveQuery> sessionProvider, Provider<OwnedShareLiveQuery> settingsProvider,
      Provider<TeamOverviewRepository> analyticsProvider,
      Provider<TeamShareRepository> loggerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ProfileScreenFactory create(DataRepositoryModule module,
      Provider<UserSession> userProvider, Provider<UserStatusLiveQuery> sessionProvider,
      Provider<OwnedShareLiveQuery> settingsProvider,
      Provider<TeamOverviewRepository> analyticsProvider,
      Provider<TeamShareRepository> loggerProvider) {
    return new ProfileScreenFactory(module, userProvider, sessionProvider, settingsProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Two classes named TeamShareRepository are in play. The import is the data.catalog one, taken
   * as the last argument. The returned type is written fully qualified because it lives in
   * di.shares.data and would otherwise clash with the import.
   */
  public static com.galmerex.di.shares.data.TeamShareRepository provideProfileScreen(DataRepositoryModule instance,
      UserSession user, UserStatusLiveQuery session, OwnedShareLiveQuery settings,
      TeamOverviewRepository analytics, TeamShareRepository logger) {
    // A null result from provideUserSharesRepository throws NullPointerException with the fixed
    // message, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideUserSharesRepository(user, session, settings, analytics, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.galmerex.di.shares.data.TeamShareRepository get() {
    return provideProfileScreen(module, userProvider.get(), sessionProvider.get(), settingsProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }
}
