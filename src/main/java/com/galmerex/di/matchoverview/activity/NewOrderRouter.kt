/*
 * Opens the new-order screen whenever one of two Labels streams emits a non-null match id:
 * subtitle opens it for buying, title opens it for selling. Nothing is observed until onRefresh
 * runs, and the observers are tied to the injected lifecycle owner. A null emission opens nothing.
 */
package com.galmerex.di.matchoverview.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.di.matchoverview.PortfolioViewModel
import javax.inject.Inject

class NewOrderRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: PortfolioViewModel.Labels,
        private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        flow.subtitle.observe(lifecycleOwner, Observer { matchID: String? -> if (matchID != null) activity.startActivity(NewOrderActivity.createIntent(activity, matchID, Order.Action.BUY)) })
        flow.title.observe(lifecycleOwner, Observer { matchID: String? -> if (matchID != null) activity.startActivity(NewOrderActivity.createIntent(activity, matchID, Order.Action.SELL)) })
    }
}
