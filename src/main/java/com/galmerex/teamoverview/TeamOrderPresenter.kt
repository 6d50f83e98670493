/*
 * Turns LiveData emissions from a TeamSelections view model into activity launches: a selection
 * pair opens the team details screen, and each of two string streams opens the new-order screen
 * with a buy or a sell action. The view model is assigned from outside and must be set before
 * onRefresh, which attaches the three observers to the lifecycle owner. clear detaches the
 * selection observer and drops the view model reference.
 */
package com.galmerex.teamoverview

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import com.galmerex.football.table.team.TeamViewModel.TeamSelections

class TeamOrderPresenter(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context
) : SimplePresenter {

    var viewModel: TeamSelections? = null

    /**
     * Reads the pair as (team id, season id); a null pair, or a null in either part, launches
     * nothing.
     */
    private val pairObserver = object : Observer<Pair<String?, String?>> {
        override fun onChanged(it: Pair<String?, String?>?) {
            startTeamDetailsActivity(it?.first, it?.second)
        }
    }
    private val buyObserver = object : Observer<String?> {
        override fun onChanged(it: String?) {
            startNewOrderActivity(Order.Action.BUY, it)
        }
    }
    private val sellObserver = object : Observer<String?> {
        override fun onChanged(it: String?) {
            startNewOrderActivity(Order.Action.SELL, it)
        }
    }

    /**
     * Returns the let result, so the expression is Unit when an activity starts and null when id
     * is null, in which case no intent is built.
     */
    private fun startNewOrderActivity(action: Order.Action, id: String?) =
            id?.let {
                context.startActivity(NewOrderActivity.createIntent(
                        context, id, action)
                )
            }

    /**
     * Both ids must be non-null, e.g. ("t1", null) starts nothing; the season id is passed to
     * createIntent ahead of the team id.
     */
    private fun startTeamDetailsActivity(id: String?, seasonId: String?) =
            id?.let {
                seasonId?.let {
                    context.startActivity(TeamDetailsActivity.createIntent(
                            context, seasonId, id)
                    )
                }
            }

    /** Lifecycle */
    override fun clear() {
        super.clear()
        // Has to run before viewModel is nulled, because afterwards the stream can no longer be
        // reached to detach the observer.
        viewModel?.tableSelection?.removeObserver(pairObserver)
        viewModel = null
    }

    override fun onRefresh() {
        // Observing with lifecycleOwner means emissions are delivered only while the owner is
        // active; if viewModel is still null, no observer is attached.
        viewModel?.tableSelection?.observe(lifecycleOwner, pairObserver)
        viewModel?.seasonIdStream?.observe(lifecycleOwner, buyObserver)
        viewModel?.teamIdStream?.observe(lifecycleOwner, sellObserver)
    }
}
