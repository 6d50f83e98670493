/*
 * Supplies the live data behind the split details screen: the current user's owned share split,
 * selected by team and split id, and the team overview, selected by team id. Both lookups pass
 * straight through to injected data sources and return their LiveData as is.
 */
package com.galmerex.splitDetails.viewModel

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class SplitDetailsRepository @Inject constructor(
    private val userStorage: UserSession,
    private val teamOverviewProvider: TeamOverviewRepository,
    matchOverviewProvider: MatchOverviewRepository,
    private val userSharesProvider: OwnedShareLiveQuery,
    matchInfoProvider: MatchDetailsLiveData,
    teamSharesProvider: TeamShareRepository) {

    /**
     * Read on every call rather than stored, so each query uses whichever user the session holds
     * at that moment.
     */
    private val currentUserId: String get() = userStorage.currentUser.id

    /**
     * Combines the current user id with both ids, so the result is that user's position in the
     * given split.
     */
    fun getOwnedShareSplit(teamId: String, splitId: String): LiveData<OwnedShareSplit?>
        = userSharesProvider.observeOwnedShareSplit(currentUserId, teamId, splitId)

    fun getTeamOverview(teamId: String): LiveData<TeamOverview?>
        = teamOverviewProvider.getTeamOverview(teamId)
}
