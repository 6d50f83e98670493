/*
 * Implements the open order view model for a single order id. The order LiveData is fetched lazily
 * from the repository, and the team overview follows it by switching on the order's team id. The
 * item data published through liveData maps each order to its team id. Visibility, enabled state
 * and the refresh, retry and dismiss actions are forwarded to one shared ExpandStateHolder.
 */
package com.galmerex.openorders.data

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.switchMap
import app.livedata.single.EventLiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.list.binding.expand.ExpandStateHolder

class OpenOrdersViewModelImpl(
        private val repository: OrderRepository,
        private val orderId: String
) : OpenOrdersViewModel() {

    // Created first: the inner sources read from it when they are constructed
    private val containerInstance = ExpandStateHolder()

    override val actions: ActionsImpl = ActionsImpl()
    override val dataSource: DataImpl = DataImpl()
    override val selectedOrderIdSource: SelectedOrderIdImpl = SelectedOrderIdImpl()

    /**
     * Lazy, so the repository is not queried until liveData is first read.
     */
    private val orderLiveData: LiveData<OpenOrdersItemOrganisableData> by lazy {
        dataSource.order.map { order -> OpenOrdersItemOrganisableData(order?.teamId) }
    }

    override fun liveData() = orderLiveData

    inner class ActionsImpl : OpenOrdersActions {

        private val delegate = containerInstance.actions

        /**
         * Posts the current order id, or null if the order has not loaded yet; postValue delivers
         * the value later on the main thread.
         */
        override fun selectOrder() {
            selectedOrderIdSource.selectedOrderIdLiveData.postValue(dataSource.order.value?.id)
        }

        override fun onRefresh() = delegate.onRefresh()

        override fun onRetry() = delegate.onRetry()

        override fun onDismiss() = delegate.onDismiss()
    }

    inner class SelectedOrderIdImpl : SelectedOrderIdSource {

        override val selectedOrderIdLiveData: EventLiveData<String> = EventLiveData()
    }

    inner class DataImpl : OpenOrdersDataSource {

        private val delegate = containerInstance.state

        /**
         * Lazy and cached, so selectOrder, teamOverview and orderLiveData all share the one
         * LiveData from a single findOrder call.
         */
        override val order: LiveData<Order> by lazy {
            repository.findOrder(orderId)
        }
        override val teamOverview: LiveData<TeamOverview> by lazy {
            // A null order or a missing team id makes the lambda yield null, so findTeamOverview
            // is not called.
            order.map { order -> order?.teamId }.switchMap { teamId ->
                teamId?.let { repository.findTeamOverview(teamId) }
            }
        }

        override fun isVisible(): LiveData<Boolean> = delegate.isVisible()
        override fun isEnabled(): LiveData<Boolean> = delegate.isEnabled()
    }
}
