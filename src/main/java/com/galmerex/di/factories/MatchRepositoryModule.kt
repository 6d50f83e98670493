/*
 * Binds the match details repository and the user's owned-share repository, each composed from
 * existing data repositories with no direct network service. The data catalog's
 * TeamShareRepository feeds both bindings. Methods are unscoped, so each injection builds a new
 * composite.
 */
package com.galmerex.di.factories

import com.galmerex.di.matchdata.repository.MatchDetailsRepository
import dagger.Provides
import dagger.Module
import com.galmerex.di.matchdata.repository.MatchRepository
import com.galmerex.match.stock.OwnedShareSource
import com.galmerex.match.stock.UserSharesRepository
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.remote.pages.PreviousMatchRepository
import com.galmerex.data.remote.teams.HeadToHeadRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.stock.OwnedShareLiveQuery

@Module
class MatchRepositoryModule {

    @Provides
    fun provideMatchRepository(
        matchOverviewProvider: MatchOverviewRepository,
        teamSharesProvider: TeamShareRepository,
        teamOverviewProvider: TeamOverviewRepository,
        matchStatisticsProvider: HeadToHeadRepository,
        previousMatchesProvider: PreviousMatchRepository
    ): MatchRepository {
        // MatchDetailsRepository takes five sources positionally, in the same order as the
        // parameters: match overview, team shares, team overview, head-to-head statistics and
        // previous matches.
        return MatchDetailsRepository(
            matchOverviewProvider,
            teamSharesProvider,
            teamOverviewProvider,
            matchStatisticsProvider,
            previousMatchesProvider
        )
    }

    @Provides
    fun provideUserDataRepository(
        userStorage: UserSession,
        userProfileProvider: UserStatusLiveQuery,
        teamSharesProvider: TeamShareRepository,
        userSharesProvider: OwnedShareLiveQuery
    ): OwnedShareSource {
        // UserSharesRepository combines UserSession, the user status query, team shares and the
        // owned-share live query, and is exposed as OwnedShareSource.
        return UserSharesRepository(
            userStorage,
            userProfileProvider,
            teamSharesProvider,
            userSharesProvider
        )
    }
}
