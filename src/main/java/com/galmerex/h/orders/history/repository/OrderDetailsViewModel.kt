/*
 * Defines what an order details screen can use. Data gives the order, its team overview and the
 * expand state. Actions adds copying the order id to the list actions, and OrderIdSource sends
 * that id out as a one-shot event.
 */
package com.galmerex.h.orders.history.repository

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.list.binding.expand.ListActions
import com.galmerex.list.binding.expand.VisibilityState
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order

abstract class OrderDetailsViewModel : ScreenViewModel() {
    abstract val data: Data
    abstract val actions: Actions
    abstract val orderIdSource: OrderIdSource

    interface Actions : ListActions {
        fun copyOrderId()
    }

    interface OrderIdSource {
        /**
         * A single-delivery event, so a copied id is handled once rather than replayed to new
         * observers.
         */
        val orderId: SingleLiveEvent<String>
    }

    interface Data : VisibilityState {
        val order: LiveData<Order>
        /**
         * Nullable because an order may carry no team id.
         */
        val teamOverview: LiveData<TeamOverview?>
    }
}
