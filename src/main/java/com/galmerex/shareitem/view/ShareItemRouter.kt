/*
 * Turns a row's selected-team LiveData into screen navigation. After setActionSource, onRefresh
 * observes three streams with the given lifecycle owner, opening a buy order, a sell order or
 * share details for each emitted id. clear calls removePendingObserver on each stream that is
 * present.
 */
package com.galmerex.shareitem.view

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.shareDetails.activity.ShareDetailsActivity
import com.galmerex.di.shares.data.MySharesViewModel.MySharesSelectedTeams

class ShareItemRouter(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context
) : SimplePresenter {

    private var actionSource: MySharesSelectedTeams? = null

    override fun clear() {
        super.clear()
        actionSource?.let {
            it.teamIds?.removePendingObserver()
            it.teamNames?.removePendingObserver()
            it.teamLogos?.removePendingObserver()
        }
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        actionSource?.let { source ->
            source.teamIds?.observe(lifecycleOwner, Observer { openNewOrder(it, Order.Action.BUY) })
            source.teamNames?.observe(lifecycleOwner, Observer { openNewOrder(it, Order.Action.SELL) })
            source.teamLogos?.observe(lifecycleOwner, Observer { openShareDetails(it) })
        }
    }

    fun setActionSource(actionSource: MySharesSelectedTeams?) {
        this.actionSource = actionSource
    }

    /**
     * A null id opens nothing; otherwise the id and action are put into the order screen's intent,
     * which is started from the stored context.
     */
    private fun openNewOrder(seasonId: String?, action: Order.Action) {
        seasonId?.let {
            val intent = NewOrderActivity.createIntent(context, it, action)
            context.startActivity(intent)
        }
    }

    /**
     * The id is non-null here, so every value teamLogos emits starts the details screen.
     */
    private fun openShareDetails(seasonId: String) {
        val intent = ShareDetailsActivity.createIntent(context, seasonId)
        context.startActivity(intent)
    }

}
