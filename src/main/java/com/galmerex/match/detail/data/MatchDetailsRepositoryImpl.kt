/*
 * Serves match-detail data by forwarding each request to an injected provider and handing back the
 * LiveData it returns. Match overview, team overview and team share each come from their own
 * repository, while both share-price impact queries go to one match-details source, split into
 * home and away. Trading state depends on the signed-in user and is derived from that user's
 * status stream.
 */
package com.galmerex.match.detail.data

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.firebase.wallets.QueriesFactory
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchTeamSharePriceImpact
import com.galmerex.data.model.trading.TeamShare
import javax.inject.Inject

class MatchDetailsRepositoryImpl @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery,
    private val matchOverviewProvider: MatchOverviewRepository,
    private val teamSharesProvider: TeamShareRepository,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val matchInfoProvider: MatchDetailsLiveData,
    matchPredicateProvider: QueriesFactory
) : MatchDataSource {

    override fun getMatchOverview(matchId: String): LiveData<MatchOverview> {
        return matchOverviewProvider.getMatchOverview(matchId)
    }

    override fun getTeamOverview(teamId: String): LiveData<TeamOverview> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }

    override fun getTeamShare(teamId: String): LiveData<TeamShare> {
        return teamSharesProvider.getTeamShare(teamId)
    }

    override fun isTradingOpen(): LiveData<Boolean> {
        // getUserId is read once, when this stream is built, so a user who signs in after the call
        // is not picked up by an already returned stream; the user's status is reduced to a
        // Boolean by isNotSelfExcluded.
        return nonNullSwitch(getUserId()) { userId ->
            userProfileProvider.observeUserStatus(userId).isNotSelfExcluded()
        }
    }

    /**
     * Answers with the home team's share-price impact for the match.
     */
    override fun getMatchSharePriceImpact(matchId: String): LiveData<MatchTeamSharePriceImpact> {
        return matchInfoProvider
                .homeSharePriceImpact(matchId)
    }

    /**
     * Answers with the away team's impact, and unlike the home variant its value type is nullable.
     */
    override fun getMatchSharePriceImpactSummary(matchId: String): LiveData<MatchTeamSharePriceImpact?> {
        return matchInfoProvider
                .awaySharePriceImpact(matchId)
    }

    /**
     * Null when the session holds no user.
     */
    private fun getUserId() = userStorage.user?.id
}
