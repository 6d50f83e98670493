/*
 * Turns three text streams into screen navigation: whenever a value arrives, it launches an
 * activity. Title values open match details. Footer and subtitle values open the new-order screen
 * with the BUY and SELL action respectively.
 */
package com.galmerex.di.teamdetails.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.teamdetails.TeamDetailsContract

import javax.inject.Inject

class MatchTradingRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: TeamDetailsContract.Texts,
    private val activity: AppCompatActivity
) : SimplePresenter {


    /**
     * Each call registers three new observers, all bound to the lifecycle owner, so they follow
     * its lifecycle rather than this router's.
     */
    override fun onRefresh() {
        flow.title.observe(lifecycleOwner, Observer { matchKey ->
            matchKey?.let {
                // A null key is ignored, so a stream can be reset to null without starting any
                // screen.
                activity.startActivity(MatchDetailsActivity.createIntent(activity, it))
            }
        })
        flow.footer.observe(lifecycleOwner, Observer { teamKey ->
            teamKey?.let {
                activity.startActivity(NewOrderActivity.createIntent(activity, it, Order.Action.BUY))
            }
        })
        flow.subtitle.observe(lifecycleOwner, Observer { teamKey ->
            teamKey?.let {
                activity.startActivity(NewOrderActivity.createIntent(activity, it, Order.Action.SELL))
            }
        })
    }
}
