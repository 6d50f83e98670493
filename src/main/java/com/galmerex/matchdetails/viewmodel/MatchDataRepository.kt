/*
 * Gives callers one entry point for match data by handing an id to one of three injected sources
 * and returning that source's LiveData without caching or transformation. Each call makes a fresh
 * request to the source, so two calls with the same id share a stream only if the source itself
 * does so.
 */
package com.galmerex.matchdetails.viewmodel

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.matchDetails.Stage
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import javax.inject.Inject
import org.joda.time.DateTime

class MatchDataRepository @Inject constructor(
    private val provider: MatchDetailsLiveData,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val matchOverviewProvider: MatchOverviewRepository
) {
    fun getMinute(matchId: String): LiveData<Int> = provider.awayScore(matchId)

    fun getEventStatus(matchId: String): LiveData<EventStatus> = provider.eventStatus(matchId)

    fun getGoals(matchId: String): LiveData<Int> = provider.homeScore(matchId)

    /**
     * This comes from the match overview repository, not from the match details provider used by
     * most other getters.
     */
    fun getMatchOverview(matchId: String): LiveData<MatchOverview> = matchOverviewProvider.getMatchOverview(matchId)

    fun getMatchScore(matchId: String): LiveData<MatchScore> = provider.matchScore(matchId)

    fun getStage(matchId: String): LiveData<Stage> = provider.stage(matchId)

    /**
     * The provider's start date serves as the kick-off time, as a Joda DateTime.
     */
    fun getKickOffTime(matchId: String): LiveData<DateTime> = provider.startDate(matchId)

    /**
     * This is keyed by team id, not match id, so the caller must already hold the team's id.
     */
    fun getTeamOverview(teamId: String): LiveData<TeamOverview> = teamOverviewProvider.getTeamOverview(teamId)

    fun getVenue(matchId: String): LiveData<Venue> = provider.venue(matchId)
}
