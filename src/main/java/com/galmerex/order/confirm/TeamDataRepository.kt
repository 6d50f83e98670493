/*
 * Gives order confirmation one lookup point for a team's overview and share data by team id,
 * passing each call straight to another repository.
 */
package com.galmerex.order.confirm

import androidx.lifecycle.LiveData
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import javax.inject.Inject

class TeamDataRepository @Inject constructor(
    private val teamOverviewProvider: TeamOverviewRepository,
    private val teamSharesProvider: TeamShareRepository
) {
    /**
     * Adds no mapping or null handling, so callers get the overview provider's LiveData as is.
     */
    fun loadTeamOverview(teamId: String): LiveData<TeamOverview?> =
        teamOverviewProvider.getTeamOverview(teamId)

    fun loadTeamShares(teamId: String): LiveData<TeamShare?> =
        teamSharesProvider.getTeamShare(teamId)
}
