/*
 * Produces MatchRepository instances for Dagger by combining five repositories (match overview,
 * team share, team overview, head-to-head and previous match) through
 * MatchRepositoryModule.provideMatchRepository. get() resolves each provider and hands the values
 * to the static provideFeedRepository, which rejects a null result.
 */
package com.galmerex.di.factories;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.remote.pages.PreviousMatchRepository;
import com.galmerex.data.remote.teams.HeadToHeadRepository;
import com.galmerex.di.matchdata.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() makes a fresh call to the module, so reusing one MatchRepository depends on how this
 * factory is wrapped.
 */
@SuppressWarnings("UnusedDeclaration")
public final class FeedRepositoryFactory implements Factory<MatchRepository> {
  private final MatchRepositoryModule module;

  /**
   * The field names do not follow the types. feedConfig carries MatchOverviewRepository, feedCache
   * TeamShareRepository, feedStore TeamOverviewRepository, feedClock HeadToHeadRepository and
   * feedLogger PreviousMatchRepository.
   */
  private final Provider<MatchOverviewRepository> feedConfigProvider;

  private final Provider<TeamShareRepository> feedCacheProvider;

  private final Provider<TeamOverviewRepository> feedStoreProvider;

  private final Provider<HeadToHeadRepository> feedClockProvider;

  private final Provider<PreviousMatchRepository> feedLoggerProvider;

  public FeedRepositoryFactory(MatchRepositoryModule module,
      Provider<MatchOverviewRepository> feedConfigProvider,
      Provider<TeamShareRepository> feedCacheProvider,
      Provider<TeamOverviewRepository> feedStoreProvider,
      Provider<HeadToHeadRepository> feedClockProvider,
      Provider<PreviousMatchRepository> feedLoggerProvider) {
    this.module = module;
    this.feedConfigProvider = feedConfigProvider;
    this.feedCacheProvider = feedCacheProvider;
    this.feedStoreProvider = feedStoreProvider;
    this.feedClockProvider = feedClockProvider;
    this.feedLoggerProvider = feedLoggerProvider;
  }

  public static FeedRepositoryFactory create(MatchRepositoryModule module,
      Provider<MatchOverviewRepository> feedConfigProvider,
      Provider<TeamShareRepository> feedCacheProvider,
      Provider<TeamOverviewRepository> feedStoreProvider,
      Provider<HeadToHeadRepository> feedClockProvider,
      Provider<PreviousMatchRepository> feedLoggerProvider) {
    return new FeedRepositoryFactory(module, feedConfigProvider, feedCacheProvider, feedStoreProvider, feedClockProvider, feedLoggerProvider);
  }

  public static MatchRepository provideFeedRepository(MatchRepositoryModule instance,
      MatchOverviewRepository feedConfig, TeamShareRepository feedCache,
      TeamOverviewRepository feedStore, HeadToHeadRepository feedClock,
      PreviousMatchRepository feedLogger) {
    // The arguments keep the module's order, with the match overview first and the previous match
    // last.
    MatchRepository result = instance.provideMatchRepository(feedConfig, feedCache, feedStore, feedClock, feedLogger);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public MatchRepository get() {
    // The five providers are queried left to right on each call, and a throw from any of them ends
    // the call before the module is reached.
    return provideFeedRepository(module, feedConfigProvider.get(), feedCacheProvider.get(), feedStoreProvider.get(), feedClockProvider.get(), feedLoggerProvider.get());
  }
}
