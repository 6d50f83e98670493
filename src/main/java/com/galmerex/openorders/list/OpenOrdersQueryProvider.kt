/*
 * Supplies the Firebase query and the team-id stream for the open-orders list. query builds the
 * active-orders query from the current user's id and yields null when there is no user or id.
 * observeIds passes the season id straight to the season repository.
 */
package com.galmerex.openorders.list

import androidx.lifecycle.LiveData
import com.google.firebase.database.Query
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.report.sales.OrdersQueries
import javax.inject.Inject

class OpenOrdersQueryProvider @Inject constructor(
    private val userOrdersQueries: OrdersQueries,
    private val userStorage: UserSession,
    private val competitionProvider: SeasonRepository
) : QuerySource {

    override fun query(): Query? {
        return userStorage.getUser()?.id?.let { userOrdersQueries.getActiveOrdersQuery(it) }
    }

    override fun observeIds(seasonId: String): LiveData<List<String>> {
        return competitionProvider.getTeamIds(seasonId)
    }
}
