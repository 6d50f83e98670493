/*
 * Backs the order details screen with lazily built LiveData chains. The order comes from the
 * repository by id, its team id is mapped out, and the team overview is switched to follow that
 * id. One ExpandStateHolder supplies both the list actions and the visibility state through
 * delegation. Copying the order id reads the loaded order and posts its id to the event source.
 */
package com.galmerex.h.orders.history.repository

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import app.livedata.ext.map
import app.livedata.ext.switchMap
import com.galmerex.list.binding.expand.ExpandStateHolder
import com.galmerex.list.binding.expand.ListActions
import com.galmerex.list.binding.expand.VisibilityState
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order

class OrderDetailsViewModelImpl constructor(private val repository: OrderRepository, private val orderId: String) :
    OrderDetailsViewModel() {

    /**
     * Shared by ActionsImpl and DataImpl, so expand actions and visibility state act on the same
     * holder.
     */
    private val helper = ExpandStateHolder()
    override val actions = ActionsImpl()
    override val data = DataImpl()
    override val orderIdSource = OrderIdSourceImpl()

    inner class ActionsImpl : OrderDetailsViewModel.Actions, ListActions by helper.actions {
        override fun copyOrderId() {
            // Uses the order's current value, so before the order LiveData has emitted, the posted
            // id is null.
            orderIdSource.orderId.postValue(data.order.value?.id)
        }
    }

    inner class DataImpl : OrderDetailsViewModel.Data, VisibilityState by helper.state {

        /**
         * Built on first access, so the repository is queried once and the same LiveData is reused
         * after that.
         */
        override val order: LiveData<Order> by lazy {
            repository.getOrder(orderId)
        }

        private val teamIdLive: LiveData<String?> by lazy {
            order.map { it?.teamId }
        }

        override val teamOverview: LiveData<TeamOverview?> by lazy {
            // Each new team id swaps the overview source to that team; a null id makes no
            // repository call.
            teamIdLive.switchMap { teamId ->
                teamId?.let { repository.getTeamOverview(it) }
            }
        }
    }

    inner class OrderIdSourceImpl : OrderDetailsViewModel.OrderIdSource {

        override val orderId = EventLiveData<String>()

    }

}
