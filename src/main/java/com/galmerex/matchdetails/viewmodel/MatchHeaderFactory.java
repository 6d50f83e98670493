/*
 * Dagger factory that builds a MatchDataRepository from a MatchDetailsLiveData, a
 * TeamOverviewRepository and a MatchOverviewRepository. The three providers are stored unread at
 * construction. Each get() call constructs a new repository from whatever they return then.
 */
package com.galmerex.matchdetails.viewmodel;

import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchHeaderFactory implements Factory<MatchDataRepository> {
  /**
   * Supplies the MatchDetailsLiveData, the first constructor argument.
   */
  private final Provider<MatchDetailsLiveData> repositoryProvider;

  /**
   * Supplies the TeamOverviewRepository, the second constructor argument.
   */
  private final Provider<TeamOverviewRepository> resourceProvider;

  /**
   * Supplies the MatchOverviewRepository, the third constructor argument.
   */
  private final Provider<MatchOverviewRepository> clockProvider;

  public MatchHeaderFactory(Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<TeamOverviewRepository> resourceProvider,
      Provider<MatchOverviewRepository> clockProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.clockProvider = clockProvider;
  }

  public static MatchHeaderFactory create(Provider<MatchDetailsLiveData> repositoryProvider,
      Provider<TeamOverviewRepository> resourceProvider,
      Provider<MatchOverviewRepository> clockProvider) {
    return new MatchHeaderFactory(repositoryProvider, resourceProvider, clockProvider);
  }

  @Override
  public MatchDataRepository get() {
    // The order is live data, team overview repository, then match overview repository.
    return new MatchDataRepository(repositoryProvider.get(), resourceProvider.get(),
        clockProvider.get());
  }
}
