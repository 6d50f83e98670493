/*
 * Implements MatchRepository as a thin delegation layer: every method forwards its id arguments
 * unchanged to one of five injected providers and returns that provider's LiveData as is.
 * Match-level lookups go to the match overview provider, team-level ones to the team overview and
 * share providers, and head-to-head figures to the statistics provider. Nothing is cached,
 * combined or transformed here, so observers see exactly what the providers emit.
 */
package com.galmerex.di.matchdata.repository

import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead
import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.remote.pages.PreviousMatchRepository
import com.galmerex.data.remote.teams.HeadToHeadRepository

/**
 * The caller supplies the providers through the constructor, and they are the only state this
 * class holds.
 */
class MatchDetailsRepository(
        private val matchOverviewProvider: MatchOverviewRepository,
        private val teamSharesProvider: TeamShareRepository,
        private val teamOverviewProvider: TeamOverviewRepository,
        private val matchStatisticsProvider: HeadToHeadRepository,
        private val previousMatchesProvider: PreviousMatchRepository) : MatchRepository {
    /**
     * This method and getPreviousMatches return plain LiveData, while all the others return
     * FirebaseQueryLiveData.
     */
    override fun getHeadToHead(headToHeadId: String, teamId: String): LiveData<TeamHeadToHead> =
            matchStatisticsProvider.getTeamHeadToHead(headToHeadId, teamId)

    override fun getPreviousMatches(teamId: String): LiveData<List<PreviousMatch>> =
            previousMatchesProvider.getPreviousMatches(teamId)

    override fun getRecentMatches(matchId: String): FirebaseQueryLiveData<List<PreviousMatch>> =
            matchOverviewProvider.getAwayPreviousMatches(matchId)

    override fun getMatchCount(headToHeadId: String): FirebaseQueryLiveData<Long> =
            matchStatisticsProvider.getDraws(headToHeadId)

    override fun getUpcomingMatches(matchId: String): FirebaseQueryLiveData<List<PreviousMatch>> =
            matchOverviewProvider.getHomePreviousMatches(matchId)

    /**
     * This method shares the match overview provider with getRecentMatches and getUpcomingMatches.
     */
    override fun getMatchOverview(matchId: String): FirebaseQueryLiveData<MatchOverview> =
            matchOverviewProvider.getMatchOverview(matchId)

    override fun getTeamOverview(teamId: String): FirebaseQueryLiveData<TeamOverview> =
            teamOverviewProvider.getTeamOverview(teamId)

    override fun getTeamShare(teamId: String): FirebaseQueryLiveData<TeamShare> =
            teamSharesProvider.getTeamShare(teamId)
}
