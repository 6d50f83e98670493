/*
 * Supplies a MatchDetailsRepository assembled from three providers: MatchDetailsLiveData,
 * TeamOverviewRepository and MatchOverviewRepository. The constructor and create only keep the
 * providers. Get resolves all three and passes them to the repository constructor.
 */
package com.galmerex.feature.matchDetails.activity.injection;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory<MatchDetailsRepository> {
  /**
   * Supplies the MatchDetailsLiveData that goes first into the repository constructor.
   */
  private final Provider<MatchDetailsLiveData> repositoryProvider;

  private final Provider<TeamOverviewRepository> mapperProvider;

  private final Provider<MatchOverviewRepository> analyticsProvider;

  public DetailsPresenterFactory(
      Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<TeamOverviewRepository> mapperProvider,
      Provider<MatchOverviewRepository> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MatchDetailsRepository get() {
    // The providers are resolved left to right, matching the constructor's parameter types. This
    // factory caches nothing, so every call yields a new repository.
    return new MatchDetailsRepository(
        repositoryProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static DetailsPresenterFactory create(
      Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<TeamOverviewRepository> mapperProvider,
      Provider<MatchOverviewRepository> analyticsProvider) {
    return new DetailsPresenterFactory(
        repositoryProvider, mapperProvider, analyticsProvider);
  }
}
