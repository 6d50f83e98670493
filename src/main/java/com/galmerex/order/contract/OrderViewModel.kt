/*
 * Backs a new-order screen for one team and one buy or sell action, split into inner classes that
 * subclasses supply through dataHolder, host and events. The data holder lazily loads the team
 * overview and share from dataSource, and each overview also pushes a logo menu item to the
 * listener the host holds. Submit fires the holder's dismiss event, while cancel and a click on
 * the logo item post to the events' EventLiveData for the screen to handle.
 */
package com.galmerex.order.contract

import android.view.View
import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ProgressState
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.f.a.menu.IndexObserver
import com.galmerex.f.a.menu.ItemListener
import com.galmerex.f.a.menu.ItemSource
import com.galmerex.f.a.menu.MenuItemData
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.f.a.title.StringResListener
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.Order
import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

abstract class OrderViewModel : ScreenViewModel(), NewOrderContract {
    /**
     * teamId and action must be assigned before any lazy LiveData is first read or any action
     * fires, otherwise the lateinit access throws.
     */
    lateinit var teamId: String
    lateinit var action: Order.Action

    abstract val dataHolder: OrderDataHolder
    abstract val host: OrderHost
    abstract val events: OrderEvents
    /**
     * Generated once per instance and used both as the id of the logo menu item and as the index
     * TeamIdClickHandler matches, which ties the click back to this screen's item.
     */
    val viewId: Int = View.generateViewId()

    abstract inner class OrderDataHolder : NewOrderContract.ViewModel, ProgressState by ProgressStateImpl() {
        // The query uses the teamId set at first access and runs once; each emitted overview sends
        // one logo item to the attached teamListener, if any, before being passed on unchanged.
        private val teamOverviewLazy = lazy {
            dataSource.getTeamOverview(teamId).map { overview ->
                host.teamListener?.onItems(listOf(MenuItemData(viewId, R.string.empty_string, overview?.logo)))
                overview
            }
        }
        override fun getTeamOverview(): LiveData<TeamOverview> = teamOverviewLazy.value

        private val teamShareLazy = lazy { dataSource.getTeamShare(teamId) }
        val teamShare: LiveData<TeamShare> get() = teamShareLazy.value

        private val dismissEvent = EventLiveData<Unit>()
        override fun getDismissEvents(): EventLiveData<Unit> = dismissEvent

    }

    abstract inner class OrderActions : NewOrderContract.View {
        override fun onSubmit() {
            dataHolder.dismissEvents.call()
        }

        override fun onCancel() {
            // Balance and total cost fall back to zero when they have not loaded yet.
            events.orderEvents.postValue(ReviewOrderData(teamId, action, dataHolder.availableBalance.value ?: BigDecimal.ZERO, dataHolder.totalCost.value ?: BigDecimal.ZERO))
        }
    }

    abstract inner class TeamIdClickHandler : IndexObserver {
        override fun onIndexChanged(index: Int) {
            // Only a click on the item built from viewId posts the team id; other indexes are
            // ignored.
            if (index == viewId) events.errors.postValue(teamId)
        }
    }

    abstract inner class OrderHost : ActionDetails, MessageBinder, ItemSource {
        /**
         * Written only through attach, so callers can read the listener but not replace it
         * directly.
         */
        var teamListener: ItemListener? = null
            private set
        private var keyboardListener: StringResListener? = null
        private var amountListener: AuthRoute? = null

        override fun attach(listener: ItemListener?) {
            teamListener = listener
        }

        override fun getAuthRoute(): AuthRoute? = amountListener

        override fun setAuthRoute(listener: AuthRoute?) {
            amountListener = listener
        }

        override fun bind(listener: StringResListener?) {
            keyboardListener = listener
        }

    }

    abstract inner class OrderEvents : NewOrderContract.UiEvents {
        private val teamIdEvent = EventLiveData<String>()
        override fun getErrors(): EventLiveData<String> = teamIdEvent

        private val reviewEvent = EventLiveData<ReviewOrderData>()
        override fun getOrderEvents(): EventLiveData<ReviewOrderData> = reviewEvent
    }
}
