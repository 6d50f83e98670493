/*
 * Constructs a TeamDetailsViewModel from six data sources: the user session, table summaries,
 * previous matches, the owned-share live query, match details live data and the team overview
 * repository. The six providers are held as final fields and queried only inside get(), so
 * building this factory touches none of those dependencies. Each get() returns a new view model
 * instance.
 */
package com.galmerex.teamdetails;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.remote.pages.PreviousMatchRepository;
import com.galmerex.data.report.stock.OwnedShareLiveQuery;
import com.galmerex.data.cache.TableSummaryRepository;
import com.galmerex.data.cache2.TeamOverviewRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TeamDetailsRepositoryFactory implements Factory<TeamDetailsViewModel> {
  private final Provider<UserSession> serviceProvider;

  private final Provider<TableSummaryRepository> repositoryProvider;

  private final Provider<PreviousMatchRepository> mapperProvider;

  private final Provider<OwnedShareLiveQuery> cacheProvider;

  private final Provider<MatchDetailsLiveData> dataSourceProvider;

  private final Provider<TeamOverviewRepository> networkProvider;

  /**
   * Each parameter has a distinct provider type, so passing two of them in the wrong order fails
   * to compile rather than silently mixing sources.
   */
  public TeamDetailsRepositoryFactory(Provider<UserSession> serviceProvider,   Provider<TableSummaryRepository> repositoryProvider,    Provider<PreviousMatchRepository> mapperProvider,     Provider<OwnedShareLiveQuery> cacheProvider,     Provider<MatchDetailsLiveData> dataSourceProvider, Provider<TeamOverviewRepository> networkProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.networkProvider = networkProvider;
  }



  public static TeamDetailsRepositoryFactory create(Provider<UserSession> serviceProvider,    Provider<TableSummaryRepository> repositoryProvider,    Provider<PreviousMatchRepository> mapperProvider,     Provider<OwnedShareLiveQuery> cacheProvider,     Provider<MatchDetailsLiveData> dataSourceProvider,    Provider<TeamOverviewRepository> networkProvider) {
    return new TeamDetailsRepositoryFactory(serviceProvider,repositoryProvider,mapperProvider,cacheProvider,dataSourceProvider,networkProvider);
  }


  /**
   * Providers are resolved left to right in constructor order; an exception from any of them stops
   * construction before the view model exists.
   */
  @Override
  public TeamDetailsViewModel get() {
    return new TeamDetailsViewModel(serviceProvider.get(),repositoryProvider.get(),mapperProvider.get(),cacheProvider.get(),dataSourceProvider.get(),networkProvider.get());
  }
}
