/*
 * Supplies this package's MatchDetailsRepository, built from four providers: MatchDetailsLiveData,
 * MatchStoriesRepository, the ledger MatchDetailsRepository and SeasonRepository. The constructor
 * and create just store the providers. Each get call resolves all four and builds a new
 * repository, keeping nothing between calls.
 */
package com.galmerex.feature.matchDetails.activity.tabs;

import com.galmerex.data.remote.orders.MatchStoriesRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MatchDetailsRepository with four repository dependencies; field names do not
 * match the types they hold.
 */
public final class TabPresenterFactory implements Factory<MatchDetailsRepository> {
  private final Provider<MatchDetailsLiveData> repositoryProvider;

  private final Provider<MatchStoriesRepository> mapperProvider;

  /**
   * The fully qualified name is required because the MatchDetailsRepository this factory produces
   * lives in this package and would otherwise shadow the ledger type of the same simple name.
   */
  private final Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> analyticsProvider;

  private final Provider<SeasonRepository> loggerProvider;

  public TabPresenterFactory(
      Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<MatchStoriesRepository> mapperProvider,
      Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> analyticsProvider,
      Provider<SeasonRepository> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MatchDetailsRepository get() {
    // Argument order follows the MatchDetailsRepository constructor: live data, stories, ledger, then
    // season. Reordering constructor parameters requires changing this call.
    return new MatchDetailsRepository(
        repositoryProvider.get(),
        mapperProvider.get(),
        analyticsProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static shortcut for the constructor. Like it, create resolves nothing, so the providers may be
   * bound later.
   */
  public static TabPresenterFactory create(
      Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<MatchStoriesRepository> mapperProvider,
      Provider<com.galmerex.data.firebase.ledger.MatchDetailsRepository> analyticsProvider,
      Provider<SeasonRepository> loggerProvider) {
    return new TabPresenterFactory(
        repositoryProvider, mapperProvider, analyticsProvider, loggerProvider);
  }
}
