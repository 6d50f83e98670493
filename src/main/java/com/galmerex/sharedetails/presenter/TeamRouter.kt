/*
 * Turns the team flow's request streams into screen launches on the injected activity. Each
 * onRefresh subscribes to the buy, sell and team-details streams. Each emitted team id starts
 * either a new-order screen with BUY or SELL, or the team details screen.
 */
package com.galmerex.sharedetails.presenter

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import com.galmerex.sharedetails.data.ShareDetailsViewModel2.TeamFlow
import javax.inject.Inject

class TeamRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val flow: TeamFlow
) : SimplePresenter {

    private fun openNewOrder(teamId: String?, action: Order.Action) {
        // A null id is dropped, so nothing opens.
        if (teamId == null) return
        val intent = NewOrderActivity.createIntent(activity, teamId, action)
        activity.startActivity(intent)
    }

    private fun openTeamDetails(teamId: String?) {
        if (teamId == null) return
        activity.startActivity(TeamDetailsActivity.createIntent(activity, teamId))
    }

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Each call passes new lambda observers, all tied to lifecycleOwner, so they deliver only
        // while that owner is active.
        flow.buyOrderRequests().observe(lifecycleOwner, Observer { teamId -> openNewOrder(teamId, Order.Action.BUY) })
        flow.sellOrderRequests().observe(lifecycleOwner, Observer { teamId -> openNewOrder(teamId, Order.Action.SELL) })
        flow.teamDetailsRequests().observe(lifecycleOwner, Observer { teamId -> openTeamDetails(teamId) })
    }
}
