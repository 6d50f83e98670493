/*
 * Gathers five data sources behind one injectable class, so match screens ask a single object for
 * a match's overview, status and statistics and for a team's overview and share. Each getter
 * passes its id to exactly one provider and returns that provider's LiveData as is, with no
 * caching, merging or ordering between calls.
 */
package com.galmerex.di.repository

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.remote.teams.HeadToHeadRepository as MatchStatisticsRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import javax.inject.Inject

/**
 * Built by the injector; each provider below serves exactly one getter, so swapping a source means
 * changing one constructor parameter and its getter.
 */
class MatchRepository @Inject constructor(
    private val matchStatisticsProvider: MatchStatisticsRepository,
    private val matchInfoProvider: MatchDetailsLiveData,
    private val matchOverviewProvider: MatchOverviewRepository,
    private val teamSharesProvider: TeamShareRepository,
    private val teamOverviewProvider: TeamOverviewRepository
) {

    fun getMatchOverview(matchId: String): LiveData<MatchOverview?> {
        return matchOverviewProvider.getMatchOverview(matchId)
    }

    /**
     * Status comes from a different provider than the overview, so a screen that needs both
     * watches two independent streams that may update at different times.
     */
    fun getMatchStatus(matchId: String): LiveData<MatchStatus?> {
        return matchInfoProvider.matchStatus(matchId)
    }

    fun getStatistics(matchId: String): LiveData<Statistics?> {
        // Statistics are keyed by match id, while the two team getters below are keyed by team id.
        return matchStatisticsProvider.getStatistics(matchId)
    }

    fun getTeamOverview(teamId: String): LiveData<TeamOverview?> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }

    fun getTeamShare(teamId: String): LiveData<TeamShare?> {
        return teamSharesProvider.getTeamShare(teamId)
    }
}
