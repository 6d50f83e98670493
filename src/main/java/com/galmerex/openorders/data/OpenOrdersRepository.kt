/*
 * Supplies the order and team overview LiveData that the open orders view model reads,
 * implementing OrderRepository on top of the shared orders and team overview repositories.
 */
package com.galmerex.openorders.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.data.report.sales.OrdersRepository
import javax.inject.Inject

class OpenOrdersRepository @Inject constructor(
        private val userOrdersProvider: OrdersRepository,
        private val teamOverviewProvider: TeamOverviewRepository,
        private val userStorage: UserSession
) : OrderRepository {

    /**
     * Orders are looked up under the signed-in user's id; with no session user or no id, a new
     * empty MutableLiveData is returned that nothing else holds, so its observers receive no
     * order.
     */
    override fun findOrder(orderId: String): LiveData<Order> {
        return userStorage.user?.id?.let { userId ->
            userOrdersProvider.getOrder(userId, orderId)
        } ?: MutableLiveData()
    }

    override fun findTeamOverview(teamId: String): LiveData<TeamOverview> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }
}
