/*
 * Wraps four providers behind one facade that the match ViewModel calls. Each method passes its id
 * to a single provider and returns that provider's LiveData without changing it. The constructor
 * is annotated with Inject, so the dependency graph supplies the providers.
 */
package com.galmerex.match.di.component

import androidx.lifecycle.LiveData
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.trading.TeamShare
import javax.inject.Inject

class MatchRepository @Inject constructor(
        private val matchOverviewProvider: MatchOverviewRepository,
        private val teamOverviewProvider: TeamOverviewRepository,
        private val teamSharesProvider: TeamShareRepository,
        private val matchInfoProvider: MatchDetailsLiveData
) {
    fun loadMatchOverview(matchId: String): LiveData<MatchOverview?> {
        return matchOverviewProvider.getMatchOverview(matchId)
    }

    /**
     * The score comes from a different provider than the overview, so the two streams update
     * independently.
     */
    fun loadMatchScore(matchId: String): LiveData<MatchScore?> {
        return matchInfoProvider.matchScore(matchId)
    }

    /**
     * The caller must pass a non-null team id; DefaultMatchViewModel filters out null ids first.
     */
    fun loadTeamOverview(teamId: String): LiveData<TeamOverview?> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }

    fun loadTeamShares(teamId: String): LiveData<TeamShare?> {
        return teamSharesProvider.getTeamShare(teamId)
    }

}
