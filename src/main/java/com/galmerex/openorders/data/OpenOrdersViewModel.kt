/*
 * Contract for the view model of one open order, exposed as an organisable source of item data.
 * Its surface is split into three parts: a data source with the order, its team overview and
 * visibility state; actions, which add order selection to the list actions; and a one-shot event
 * carrying the selected order id.
 */
package com.galmerex.openorders.data

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.brimedor.firebaseLiveData.data.item.Item as OrganisableSource
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.list.binding.expand.ListActions
import com.galmerex.list.binding.expand.VisibilityState
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class OpenOrdersViewModel : ScreenViewModel(),
        OrganisableSource<OpenOrdersItemOrganisableData> {

    abstract val dataSource: OpenOrdersDataSource
    abstract val actions: OpenOrdersActions
    abstract val selectedOrderIdSource: SelectedOrderIdSource

    interface SelectedOrderIdSource {
        val selectedOrderIdLiveData: SingleLiveEvent<String>
    }

    interface OpenOrdersDataSource : VisibilityState {
        val teamOverview: LiveData<TeamOverview>
        val order: LiveData<Order>
    }

    interface OpenOrdersActions : ListActions {
        fun selectOrder()
    }
}
