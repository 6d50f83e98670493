/*
 * Provides the order and team-profile repositories. provideTeamRepository yields the
 * TeamDataSource that Dagger passes to provideUserTransactionRepository and
 * provideOrderHistoryRepository. Because nothing is scoped, each of those gets its own
 * TeamDataRepositoryImpl rather than a shared one. Two different TeamShareRepository types are in
 * play: the data catalog one is injected as a source, while the share-details one is imported as
 * TeamProfileRepository and is the return type of the team profile binding.
 */
package com.galmerex.di.factories

import dagger.Module
import dagger.Provides
import com.galmerex.order.module.OrderBindings
import com.galmerex.order.module.TeamOrderRepository
import com.galmerex.order.di.module.ContentRepositoryImpl
import com.galmerex.order.di.module.OrderDataSource
import com.galmerex.order.contract.TeamDataRepositoryImpl
import com.galmerex.order.contract.TeamDataSource
import com.galmerex.sharedetails.data.TeamShareRepository as TeamProfileRepository
import com.galmerex.sharedetails.data.TeamProfileRepositoryImpl
import com.galmerex.auth.storage.UserSession
import com.galmerex.config.ConfigLiveData
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.data.report.stock.OwnedShareQueries
import com.galmerex.data.report.export.WalletBalanceSource

@Module
class OrderRepositoryModule {

    @Provides
    fun provideUserTransactionRepository(
        userStorage: UserSession,
        userWalletProvider: WalletBalanceSource,
        configProvider: ConfigLiveData,
        orderContentRepository: TeamDataSource
    ): OrderBindings {
        // TeamOrderRepository is exposed as OrderBindings; its last argument is the TeamDataSource
        // built by provideTeamRepository.
        return TeamOrderRepository(userStorage, userWalletProvider, configProvider, orderContentRepository)
    }

    @Provides
    fun provideTeamRepository(
        teamOverviewProvider: TeamOverviewRepository,
        userWalletProvider: WalletBalanceSource,
        teamSharesProvider: TeamShareRepository,
        userStorage: UserSession
    ): TeamDataSource {
        return TeamDataRepositoryImpl(
            teamOverviewProvider,
            userWalletProvider,
            teamSharesProvider,
            userStorage
        )
    }

    @Provides
    fun provideOrderHistoryRepository(
        userStorage: UserSession,
        userSharesProvider: OwnedShareLiveQuery,
        orderContentRepository: TeamDataSource
    ): OrderDataSource {
        // Takes OwnedShareLiveQuery, whereas the team profile binding below takes
        // OwnedShareQueries.
        return ContentRepositoryImpl(userStorage, userSharesProvider, orderContentRepository)
    }

    @Provides
    fun provideTeamProfileRepository(
        userStorage: UserSession,
        userProfileProvider: UserStatusLiveQuery,
        userSharesQueries: OwnedShareQueries,
        teamOverviewProvider: TeamOverviewRepository,
        teamSharesProvider: TeamShareRepository
    ): TeamProfileRepository {
        // All five sources are passed positionally in parameter order. The return type is the
        // aliased share-details TeamShareRepository, not the catalog TeamShareRepository injected
        // as teamSharesProvider.
        return TeamProfileRepositoryImpl(userStorage, userProfileProvider, userSharesQueries, teamOverviewProvider, teamSharesProvider)
    }
}
