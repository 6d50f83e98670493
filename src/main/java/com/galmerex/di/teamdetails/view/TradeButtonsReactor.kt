/*
 * Connects click listeners on the bound view's match item and trade buttons to the team-details
 * action callbacks. onLoad looks up the three views through a per-id cache like the decorator's. A
 * view that is not found gets no listener.
 */
package com.galmerex.di.teamdetails.view

import android.view.View

import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.teamdetails.TeamDetailsContract
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import com.galmerex.ui.view.trading.TransactionButton

import javax.inject.Inject

class TradeButtonsReactor @Inject constructor(
    private val events: TeamDetailsContract.Actions
) : ContentPresenter,
    BindingView by ViewHolder() {

    // Child views found so far, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    override fun onLoad() {
        // Trade actions
        findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setOnClickListener { events.onSellClicked() }
        // The buy button calls onFollowClicked, the sell button calls onBuyClicked, and the match
        // view above calls onSellClicked.
        findChildView<TransactionButton>(ViewIds.buyShareTB)?.setOnClickListener { events.onFollowClicked() }
        findChildView<TransactionButton>(ViewIds.sellShareTB)?.setOnClickListener { events.onBuyClicked() }
    }

    // Looks up a child of the bound view, caching found views by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildView(id: Int): T? {
        // Unlike the decorator, this class never clears the cache, so found views stay cached for
        // as long as this instance lives.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var child = cache[id]
        // A cached null means the id was not found before, and it is searched again.
        if (child == null) {
            val container = view ?: return null
            child = container.findViewById<View>(id)
            cache[id] = child
        }
        // The unchecked cast only fails where the result is used as the concrete view class.
        return child as T?
    }
}
