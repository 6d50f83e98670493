/*
 * Gathers the team-details data sources behind one injected class. Each getter forwards its ids to
 * a single repository or live query and returns that source's LiveData as it is. The exception is
 * getOwnedShare, which also needs the signed-in user's id. It does not extend TeamDetailsContract.
 */
package com.galmerex.teamdetails

import androidx.lifecycle.LiveData

import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.remote.pages.PreviousMatchRepository
import com.galmerex.data.cache.TableSummaryRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.report.stock.OwnedShareLiveQuery

import javax.inject.Inject

class TeamDetailsViewModel @Inject constructor(private val userStorage: UserSession,
                                               private val tableProvider: TableSummaryRepository,
                                               private val previousMatchesProvider: PreviousMatchRepository,
                                               private val userSharesProvider: OwnedShareLiveQuery,
                                               private val matchInfoProvider: MatchDetailsLiveData,
                                               private val teamOverviewProvider: TeamOverviewRepository) {

    /**
     * Read from the session on every access, and null whenever getUser returns null.
     */
    private val userId get() = userStorage.getUser()?.id

    fun getMatchScore(matchId: String): LiveData<MatchScore> = matchInfoProvider.matchScore(matchId)

    /**
     * The user id is read once, when this is called, and the owned-share query is built only from
     * a non-null id. The returned LiveData therefore does not follow later session changes.
     */
    fun getOwnedShare(teamId: String): LiveData<OwnedShare> = userId.nonNullSwitch { userSharesProvider.observeOwnedShare(it, teamId) }

    fun getPreviousMatches(teamId: String): LiveData<List<PreviousMatch>> = previousMatchesProvider.getPreviousMatches(teamId)

    /**
     * Passes both the competition id and the team id straight to the table repository.
     */
    fun getTableTeam(competitionId: String, teamId: String): LiveData<TableTeam> = tableProvider.getTeam(competitionId, teamId)

    fun getTeamOverview(teamId: String): LiveData<TeamOverview> = teamOverviewProvider.getTeamOverview(teamId)

}
