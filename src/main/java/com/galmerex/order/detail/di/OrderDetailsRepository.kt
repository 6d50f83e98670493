/*
 * Gives the order details screen its data. The current user's order, the team overview and the
 * team share come as LiveData from injected repositories. Cancelling an order is enqueued as an
 * authorized API call, and its result goes to the callback the caller passes in.
 */
package com.galmerex.order.detail.di

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.sales.OrdersRepository
import javax.inject.Inject

class OrderDetailsRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService,
    private val userStorage: UserSession,
    private val userOrdersProvider: OrdersRepository,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val teamSharesProvider: TeamShareRepository
) {

    fun cancelOrder(orderId: String,
                    serverCallback: ResultCallback<Unit>) {
        // The call is only enqueued here; its outcome reaches the caller solely through
        // serverCallback.
        requestExecutor.enqueueCall(
            call = apiService.cancelOrder(orderId),
            callback = serverCallback
        )
    }

    fun getTeamShare(teamId: String): LiveData<TeamShare?> =
        teamSharesProvider.getTeamShare(teamId)

    /**
     * LiveData with the order that have `orderId` of the current user.
     */
    fun getOrder(orderId: String): LiveData<Order?> =
        currentUserId().nonNullSwitch { userId ->
            userOrdersProvider.getOrder(userId, orderId)
        }

    /**
     * LiveData with the team overview that have `teamId`.
     */
    fun getTeamOverview(teamId: String): LiveData<TeamOverview?> =
        teamOverviewProvider.getTeamOverview(teamId)


    /**
     * Read once, when getOrder is called, so the returned LiveData stays bound to whoever was
     * signed in at that moment.
     */
    private fun currentUserId(): String? =
        userStorage.getUser()?.id

}
