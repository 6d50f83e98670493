/*
 * Builds a MatchDataSource by passing seven dependencies to
 * DataRepositoryModule.provideMatchOverviewRepository. Those dependencies are a UserSession, a
 * UserStatusLiveQuery, a MatchOverviewRepository, a TeamShareRepository, a TeamOverviewRepository,
 * a MatchDetailsLiveData and a QueriesFactory. The factory holds the module and one provider per
 * dependency. get() resolves every provider on each call, in declaration order, and hands the
 * values to the static provideNavigation, which calls the module and null-checks the result.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.cache2.TeamOverviewRepository;
import com.galmerex.data.catalog.TeamShareRepository;
import com.galmerex.data.firebase.accounts.MatchOverviewRepository;
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData;
import com.galmerex.data.firebase.wallets.QueriesFactory;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.match.detail.data.MatchDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNavigationFactory implements Factory<MatchDataSource> {
  private final DataRepositoryModule module;

  /**
   * The remaining provider names describe other things than what they hold. sessionProvider holds
   * the UserStatusLiveQuery, tabsProvider the MatchOverviewRepository, routerProvider the
   * TeamShareRepository, analyticsProvider the TeamOverviewRepository, loggerProvider the
   * MatchDetailsLiveData and resourcesProvider the QueriesFactory.
   */
  private final Provider<UserSession> userProvider;

  private final Provider<UserStatusLiveQuery> sessionProvider;

  private final Provider<MatchOverviewRepository> tabsProvider;

  private final Provider<TeamShareRepository> routerProvider;

  private final Provider<TeamOverviewRepository> analyticsProvider;

  private final Provider<MatchDetailsLiveData> loggerProvider;

  private final Provider<QueriesFactory> resourcesProvider;

  public HomeNavigationFactory(DataRepositoryModule module, Provider<UserSession> userProvider,
      Provider<UserStatusLiveQuery> sessionProvider, Provider<MatchOverviewRepository> tabsProvider,
      Provider<TeamShareRepository> routerProvider,
      Provider<TeamOverviewRepository> analyticsProvider,
      Provider<MatchDetailsLiveData> loggerProvider,
      Provider<QueriesFactory> resourcesProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.tabsProvider = tabsProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HomeNavigationFactory create(DataRepositoryModule module,
      Provider<UserSession> userProvider, Provider<UserStatusLiveQuery> sessionProvider,
      Provider<MatchOverviewRepository> tabsProvider,
      Provider<TeamShareRepository> routerProvider,
      Provider<TeamOverviewRepository> analyticsProvider,
      Provider<MatchDetailsLiveData> loggerProvider,
      Provider<QueriesFactory> resourcesProvider) {
    return new HomeNavigationFactory(module, userProvider, sessionProvider, tabsProvider, routerProvider, analyticsProvider, loggerProvider, resourcesProvider);
  }

  /**
   * Argument order follows the module method's signature exactly. The seven types are all
   * distinct, so a swap fails to compile. A null result raises NullPointerException with the fixed
   * message.
   */
  public static MatchDataSource provideNavigation(DataRepositoryModule instance, UserSession user,
      UserStatusLiveQuery session, MatchOverviewRepository tabs, TeamShareRepository router,
      TeamOverviewRepository analytics, MatchDetailsLiveData logger, QueriesFactory resources) {
    return Preconditions.checkNotNull(instance.provideMatchOverviewRepository(user, session, tabs, router, analytics, logger, resources), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchDataSource get() {
    return provideNavigation(module, userProvider.get(), sessionProvider.get(), tabsProvider.get(), routerProvider.get(), analyticsProvider.get(), loggerProvider.get(), resourcesProvider.get());
  }
}
