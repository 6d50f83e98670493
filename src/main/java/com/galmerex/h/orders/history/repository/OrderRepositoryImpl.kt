/*
 * Supplies order and team overview data for order details. Orders are looked up under the
 * signed-in user's id, and team overviews pass straight through to the team overview store.
 */
package com.galmerex.h.orders.history.repository

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.sales.OrdersRepository
import com.galmerex.data.cache2.TeamOverviewRepository
import javax.inject.Inject

class OrderRepositoryImpl @Inject constructor(
    private val userOrdersProvider: OrdersRepository,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val userStorage: UserSession
) : OrderRepository {

    override fun getOrder(orderId: String): LiveData<Order> {
        // The user id is read once per call, so a later change of session does not redirect a
        // LiveData already returned.
        return userStorage.user?.id.nonNullSwitch {
            userOrdersProvider.getOrder(it, orderId)
        }
    }

    override fun getTeamOverview(teamId: String): LiveData<TeamOverview?> {
        return teamOverviewProvider.getTeamOverview(teamId)
    }

}
