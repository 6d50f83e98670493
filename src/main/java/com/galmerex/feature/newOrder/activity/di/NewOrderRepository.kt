/*
 * Groups the two team lookups the new-order view model needs behind one injectable type, passing
 * the team id to each underlying repository unchanged.
 */
package com.galmerex.feature.newOrder.activity.di

import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import javax.inject.Inject

class NewOrderRepository @Inject constructor(
    private val teamOverviewProvider: TeamOverviewRepository,
    private val teamSharesProvider: TeamShareRepository
) {

    fun getTeamOverview(teamId: String) = teamOverviewProvider.getTeamOverview(teamId)

    fun getTeamShares(teamId: String) = teamSharesProvider.getTeamShare(teamId)

}
