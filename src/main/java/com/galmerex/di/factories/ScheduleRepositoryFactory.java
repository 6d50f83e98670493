/*
 * Supplies OwnedShareSource to Dagger by passing a UserSession, a UserStatusLiveQuery, a
 * TeamShareRepository and an OwnedShareLiveQuery to
 * MatchRepositoryModule.provideUserDataRepository. get() resolves the four providers and delegates
 * to the static provideScheduleRepository, which rejects a null result.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;
import com.galmerex.match.stock.OwnedShareSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() calls the module method again, so sharing one OwnedShareSource needs a caching
 * wrapper around this factory.
 */
@SuppressWarnings("UnusedDeclaration")
public final class ScheduleRepositoryFactory implements Factory<OwnedShareSource> {
  private final MatchRepositoryModule module;

  private final Provider<UserSession> userPreferencesProvider;

  /**
   * The schedule-prefixed names do not follow the types: scheduleConfig holds UserStatusLiveQuery,
   * scheduleCache TeamShareRepository and scheduleStore OwnedShareLiveQuery.
   */
  private final Provider<UserStatusLiveQuery> scheduleConfigProvider;

  private final Provider<TeamShareRepository> scheduleCacheProvider;

  private final Provider<OwnedShareLiveQuery> scheduleStoreProvider;

  public ScheduleRepositoryFactory(MatchRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<UserStatusLiveQuery> scheduleConfigProvider,
      Provider<TeamShareRepository> scheduleCacheProvider,
      Provider<OwnedShareLiveQuery> scheduleStoreProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.scheduleConfigProvider = scheduleConfigProvider;
    this.scheduleCacheProvider = scheduleCacheProvider;
    this.scheduleStoreProvider = scheduleStoreProvider;
  }

  public static ScheduleRepositoryFactory create(MatchRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<UserStatusLiveQuery> scheduleConfigProvider,
      Provider<TeamShareRepository> scheduleCacheProvider,
      Provider<OwnedShareLiveQuery> scheduleStoreProvider) {
    return new ScheduleRepositoryFactory(module, userPreferencesProvider, scheduleConfigProvider, scheduleCacheProvider, scheduleStoreProvider);
  }

  public static OwnedShareSource provideScheduleRepository(MatchRepositoryModule instance,
      UserSession userPreferences, UserStatusLiveQuery scheduleConfig,
      TeamShareRepository scheduleCache, OwnedShareLiveQuery scheduleStore) {
    OwnedShareSource result = instance.provideUserDataRepository(userPreferences, scheduleConfig, scheduleCache, scheduleStore);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public OwnedShareSource get() {
    // Providers are asked left to right, UserSession first, and a failure in any of them ends the
    // call before the module runs.
    return provideScheduleRepository(module, userPreferencesProvider.get(), scheduleConfigProvider.get(), scheduleCacheProvider.get(), scheduleStoreProvider.get());
  }
}
