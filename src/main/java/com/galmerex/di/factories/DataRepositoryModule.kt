/*
 * Binds the app's data interfaces to implementations built from query, cache and live-data
 * sources. Every binding except the competition table one also receives UserSession. No method is
 * scoped, so each injection creates a new implementation. The history OrderRepository built here
 * is itself a dependency of OrdersHistoryItemsSource. Two packages each define OrderRepository and
 * TeamShareRepository, so aliased imports decide which type a parameter or return value refers to.
 */
package com.galmerex.di.factories

import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.cache.TableSummaryQueries
import com.galmerex.data.cache.TableSummaryRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.wallets.QueriesFactory
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.remote.pages.PreviousMatchRepository
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.sales.OrdersQueries
import com.galmerex.data.report.sales.OrdersRepository
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.data.report.stock.OwnedShareQueries
import com.galmerex.di.network.PaymentMethodsChecker
import com.galmerex.feature.home.activity.modules.BalanceSource
import com.galmerex.feature.home.activity.modules.HomeRepositoryImpl
import com.galmerex.feature.tutorial.TutorialRepositoryImpl
import com.galmerex.feature.tutorial.Toggleable
import com.galmerex.football.table.team.TeamDataSource
import com.galmerex.football.table.team.TeamRepositoryImpl
import com.galmerex.match.detail.data.MatchDataSource
import com.galmerex.match.detail.data.MatchDetailsRepositoryImpl
import com.galmerex.openorders.data.OpenOrdersRepository
import com.galmerex.openorders.data.OrderRepository as OrderHistoryRepository
import com.galmerex.openorders.list.OpenOrdersQueryProvider
import com.galmerex.openorders.list.QuerySource
import com.galmerex.di.shares.presentation.ShareQueryProvider
import com.galmerex.di.shares.presentation.UserShareQueryProvider
import com.galmerex.di.shares.data.TeamShareRepository as MySharesRepository
import com.galmerex.di.shares.data.MySharesRepositoryImpl
import com.galmerex.h.orders.history.list.HistoryListSource
import com.galmerex.h.orders.history.list.OrdersHistoryItemsSource
import com.galmerex.h.orders.history.repository.OrderRepository
import com.galmerex.h.orders.history.repository.OrderRepositoryImpl
import com.galmerex.tablefilter.model.CompetitionTableRepositoryImpl
import com.galmerex.tablefilter.model.SeasonDataSource
import dagger.Module
import dagger.Provides

@Module
class DataRepositoryModule {

  /**
   * Binds TutorialRepositoryImpl to Toggleable from the session and LoginStateStore.
   */
  @Provides
  fun provideTutorialsRepository(
    userStorage: UserSession,
    tutorialsStorage: LoginStateStore
  ): Toggleable {
    return TutorialRepositoryImpl(userStorage, tutorialsStorage)
  }

  /**
   * Combines WalletBalanceSource, UserStatusLiveQuery and PaymentMethodsChecker with the session,
   * exposed as BalanceSource.
   */
  @Provides
  fun provideHomeActivityPresenter(
    userStorage: UserSession,
    userWalletProvider: WalletBalanceSource,
    userProfileProvider: UserStatusLiveQuery,
    paymentsProvider: PaymentMethodsChecker
  ): BalanceSource {
    return HomeRepositoryImpl(userStorage, userWalletProvider, userProfileProvider, paymentsProvider)
  }

  /**
   * The only binding without UserSession: SeasonRepository and TableSummaryQueries are enough
   * here.
   */
  @Provides
  fun provideCompetitionTableRepository(
    competitionProvider: SeasonRepository,
    tableQueries: TableSummaryQueries
  ): SeasonDataSource {
    return CompetitionTableRepositoryImpl(competitionProvider, tableQueries)
  }

  /**
   * Provides OrderRepository built from the orders and team overview sources plus the user
   * session.
   */
  @Provides
  fun provideOrderRepository(
    userOrdersProvider: OrdersRepository,
    teamOverviewProvider: TeamOverviewRepository,
    userStorage: UserSession
  ): OrderRepository {
    // The returned type is the h.orders.history.repository interface, and this instance also feeds
    // provideTeamOverviewDetailsRepository.
    return OrderRepositoryImpl(userOrdersProvider, teamOverviewProvider, userStorage)
  }

  /**
   * MySharesRepository aliases di.shares.data.TeamShareRepository, whereas teamSharesProvider is
   * the unaliased data.catalog TeamShareRepository.
   */
  @Provides
  fun provideUserSharesRepository(
    userStorage: UserSession,
    userProfileProvider: UserStatusLiveQuery,
    userSharesProvider: OwnedShareLiveQuery,
    teamOverviewProvider: TeamOverviewRepository,
    teamSharesProvider: TeamShareRepository
  ): MySharesRepository {
    return MySharesRepositoryImpl(userStorage, userProfileProvider, userSharesProvider, teamOverviewProvider, teamSharesProvider)
  }

  /**
   * Seven sources, including QueriesFactory and MatchDetailsLiveData, go into
   * MatchDetailsRepositoryImpl exposed as MatchDataSource.
   */
  @Provides
  fun provideMatchOverviewRepository(
    userStorage: UserSession,
    userProfileProvider: UserStatusLiveQuery,
    matchOverviewProvider: MatchOverviewRepository,
    teamSharesProvider: TeamShareRepository,
    teamOverviewProvider: TeamOverviewRepository,
    matchInfoProvider: MatchDetailsLiveData,
    matchPredicateProvider: QueriesFactory
  ): MatchDataSource {
    return MatchDetailsRepositoryImpl(userStorage, userProfileProvider, matchOverviewProvider, teamSharesProvider, teamOverviewProvider, matchInfoProvider, matchPredicateProvider)
  }

  /**
   * Uses OwnedShareQueries, not the OwnedShareLiveQuery that the shares repository above receives.
   */
  @Provides
  fun provideSharesQueryRepository(
    userStorage: UserSession,
    queries: OwnedShareQueries
  ): ShareQueryProvider {
    return UserShareQueryProvider(userStorage, queries)
  }

  /**
   * OpenOrdersQueryProvider joins OrdersQueries with the session and season data.
   */
  @Provides
  fun provideUserOrdersRepository(
    userOrdersQueries: OrdersQueries,
    userStorage: UserSession,
    competitionProvider: SeasonRepository
  ): QuerySource {
    return OpenOrdersQueryProvider(userOrdersQueries, userStorage, competitionProvider)
  }

  /**
   * Its OrderRepository comes from provideOrderRepository above, so changing that binding changes
   * what this history source receives.
   */
  @Provides
  fun provideTeamOverviewDetailsRepository(
    userOrdersProvider: OrdersRepository,
    userStorage: UserSession,
    repository: OrderRepository
  ): HistoryListSource {
    return OrdersHistoryItemsSource(userOrdersProvider, userStorage, repository)
  }

  /**
   * TeamRepositoryImpl draws on seven sources, from table summaries and previous matches to owned
   * shares.
   */
  @Provides
  fun provideTableRepository(
    userStorage: UserSession,
    tableProvider: TableSummaryRepository,
    teamSharesProvider: TeamShareRepository,
    matchOverviewProvider: MatchOverviewRepository,
    previousMatchesProvider: PreviousMatchRepository,
    teamOverviewProvider: TeamOverviewRepository,
    userSharesProvider: OwnedShareLiveQuery
  ): TeamDataSource {
    return TeamRepositoryImpl(userStorage, tableProvider, teamSharesProvider, matchOverviewProvider, previousMatchesProvider, teamOverviewProvider, userSharesProvider)
  }

  /**
   * Takes the same three arguments as provideOrderRepository but returns the aliased
   * openorders.data type, so Dagger treats the two bindings as distinct.
   */
  @Provides
  fun provideTeamOrdersRepository(
    userOrdersProvider: OrdersRepository,
    teamOverviewProvider: TeamOverviewRepository,
    userStorage: UserSession
  ): OrderHistoryRepository {
    return OpenOrdersRepository(userOrdersProvider, teamOverviewProvider, userStorage)
  }
}
