/*
 * Serves team screen data by handing each request straight to one cache, catalog, remote or query
 * repository and returning its LiveData unchanged. Only owned shares depend on the session: the
 * current user's id is read per call and combined with the team id to build the owned-share query.
 * Group and table-team lookups both need a season id alongside the group or team id.
 */
package com.galmerex.football.table.team

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.football.matchDetails.Group
import com.galmerex.data.model.football.previousMatch.PreviousMatch
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.remote.pages.PreviousMatchRepository
import com.galmerex.data.cache.TableSummaryRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class TeamRepositoryImpl @Inject constructor(
        private val userStorage: UserSession,
        private val tableProvider: TableSummaryRepository,
        private val teamSharesProvider: TeamShareRepository,
        matchOverviewProvider: MatchOverviewRepository,
        private val previousMatchesProvider: PreviousMatchRepository,
        private val teamOverviewProvider: TeamOverviewRepository,
        private val userSharesProvider: OwnedShareLiveQuery
) : TeamDataSource {

    /**
     * Read from the session on every access rather than stored, so a later sign-in or sign-out is
     * seen by the next getOwnedShare call.
     */
    private val currentUserId: String?
        get() = userStorage.getUser()?.id

    override fun getTeamOverview(teamId: String): LiveData<TeamOverview> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }

    override fun getTeamShare(teamId: String): LiveData<TeamShare?> {
        return teamSharesProvider.getTeamShare(teamId)
    }

    override fun getOwnedShare(teamId: String): LiveData<OwnedShare?> {
        // The user id goes through nonNullSwitch, and the owned-share query is built from that id
        // and the team id.
        return currentUserId.nonNullSwitch {
            userSharesProvider.observeOwnedShare(it, teamId)
        }
    }

    override fun getGroup(seasonId: String, groupId: String): LiveData<Group?> {
        return tableProvider.getGroup(seasonId, groupId)
    }

    override fun getTableTeam(seasonId: String, teamId: String): LiveData<TableTeam?> {
        return tableProvider.getTeam(seasonId, teamId)
    }

    override fun getPreviousMatches(teamId: String): LiveData<List<PreviousMatch>> {
        return previousMatchesProvider.getPreviousMatches(teamId)
    }
}
