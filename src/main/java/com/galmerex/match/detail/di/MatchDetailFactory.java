/*
 * Dagger factory that builds a MatchDetailsRepository from four providers: season, match overview,
 * match details live data and team overview. The providers are only stored when the factory is
 * constructed. No lookup happens until get() runs.
 */
package com.galmerex.match.detail.di;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchDetailFactory implements Factory<MatchDetailsRepository> {
  private final Provider<SeasonRepository> seasonRepositoryProvider;

  private final Provider<MatchOverviewRepository> matchOverviewRepositoryProvider;

  private final Provider<MatchDetailsLiveData> matchDetailsLiveDataProvider;

  private final Provider<TeamOverviewRepository> teamOverviewRepositoryProvider;

  public MatchDetailFactory(
      Provider<SeasonRepository> provider,
      Provider<MatchOverviewRepository> provider2,
      Provider<MatchDetailsLiveData> provider3,
      Provider<TeamOverviewRepository> provider4) {
    this.seasonRepositoryProvider = provider;
    this.matchOverviewRepositoryProvider = provider2;
    this.matchDetailsLiveDataProvider = provider3;
    this.teamOverviewRepositoryProvider = provider4;
  }

  /**
   * Static alternative to the constructor with no checks of its own, so a null provider only shows
   * up when get() dereferences it.
   */
  public static MatchDetailFactory create(
      Provider<SeasonRepository> provider,
      Provider<MatchOverviewRepository> provider2,
      Provider<MatchDetailsLiveData> provider3,
      Provider<TeamOverviewRepository> provider4) {
    return new MatchDetailFactory(provider, provider2, provider3, provider4);
  }

  @Override
  public MatchDetailsRepository get() {
    // Resolves all four providers on every call, in Java's left-to-right argument order, and
    // constructs a new repository each time. Whether the dependencies are shared depends on what
    // the providers return.
    return new MatchDetailsRepository(this.seasonRepositoryProvider.get(), this.matchOverviewRepositoryProvider.get(), this.matchDetailsLiveDataProvider.get(), this.teamOverviewRepositoryProvider.get());
  }
}
