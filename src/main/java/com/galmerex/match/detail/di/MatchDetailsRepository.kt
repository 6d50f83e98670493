/*
 * Supplies the match header's data as LiveData. Each query is passed straight to the season, match
 * overview or match details source. The class keeps no values of its own, and the team overview
 * source is only received by the constructor.
 */
package com.galmerex.match.detail.di

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.matchDetails.MatchOverview
import javax.inject.Inject

class MatchDetailsRepository @Inject constructor(
    private val competitionProvider: SeasonRepository,
    private val matchOverviewProvider: MatchOverviewRepository,
    private val matchInfoProvider: MatchDetailsLiveData,
    teamOverviewProvider: TeamOverviewRepository
) {

    fun getMatchOverview(matchId: String): LiveData<MatchOverview> = matchOverviewProvider.getMatchOverview(matchId)

    fun getMatchScore(matchId: String): LiveData<MatchScore> = matchInfoProvider.matchScore(matchId)

    fun getCompetitionName(leagueId: String): LiveData<String> = competitionProvider.getSeasonName(leagueId)

    fun getCompetitionType(leagueId: String): LiveData<CompetitionType> = competitionProvider.getCompetitionType(leagueId)

    /**
     * stageId may be null. The lambda receives a non-null it, so getStageName is called only with
     * a real stage id.
     */
    fun getStageTitle(leagueId: String, stageId: String?): LiveData<String> = stageId.nonNullSwitch { competitionProvider.getStageName(leagueId, it) }
}
