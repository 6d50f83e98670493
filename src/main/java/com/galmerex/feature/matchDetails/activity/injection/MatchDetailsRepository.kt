/*
 * Collects the LiveData streams the match details title needs, for one match and for its teams. It
 * passes each request on unchanged to one of three data providers: live match data for the scores
 * and status, a match overview provider, and a team overview provider. Every method returns the
 * provider's stream directly.
 */
package com.galmerex.feature.matchDetails.activity.injection

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import javax.inject.Inject

class MatchDetailsRepository @Inject constructor(
    private val matchInfoProvider: MatchDetailsLiveData,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val matchOverviewProvider: MatchOverviewRepository
) {

    fun observeHomeScore(matchId: String): LiveData<Int> = matchInfoProvider.awayScore(matchId)

    fun observeMatchStatus(matchId: String): LiveData<EventStatus> = matchInfoProvider.eventStatus(matchId)

    fun observeAwayScore(matchId: String): LiveData<Int> = matchInfoProvider.homeScore(matchId)

    /**
     * The overview is where the view model finds the home and away team ids.
     */
    fun observeMatchOverview(matchId: String): LiveData<MatchOverview> = matchOverviewProvider.getMatchOverview(matchId)

    /**
     * This stream is keyed by team id, not by match id, so the title asks for it once per team.
     */
    fun observeTeamOverview(teamId: String): LiveData<TeamOverview> = teamOverviewProvider.getTeamOverview(teamId)
}
