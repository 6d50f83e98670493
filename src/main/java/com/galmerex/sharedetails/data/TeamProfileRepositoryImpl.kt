/*
 * Implements TeamShareRepository by passing each query to an injected source. Queries are keyed by
 * team id and, for owned share splits and user status, by the current user's id. getTeamOverview
 * and isLoading go through nonNullSwitch. isLoading reports the user's status mapped through
 * isNotSelfExcluded, not any loading progress.
 */
package com.galmerex.sharedetails.data

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository as TeamSharesProvider
import com.galmerex.data.report.stock.OwnedShareQueries
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import javax.inject.Inject

class TeamProfileRepositoryImpl @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery,
    private val userSharesQueries: OwnedShareQueries,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val teamSharesProvider: TeamSharesProvider
): TeamShareRepository {
    /**
     * This is a getter, so each call reads the user who is current in the session at that moment.
     * A query built earlier keeps the id it was built with.
     */
    private val currentUserId: String
        get() = userStorage.currentUser.id

    override fun getTeamShare(teamId: String) = teamSharesProvider.getTeamShare(teamId)

    override fun getTeamOverview(teamId: String) = teamId.nonNullSwitch { teamOverviewProvider.getTeamOverview(teamId) }

    override fun getTeamQuery(teamId: String) = userSharesQueries.shareSplitsQuery(currentUserId, teamId)

    override fun isLoading(): LiveData<Boolean> =
        currentUserId.nonNullSwitch { userProfileProvider.observeUserStatus(it).isNotSelfExcluded() }
}
