/*
 * Binds the team-details output streams onto the child views of the bound layout. The bound view
 * can be replaced over time. refresh registers one observer per stream, and onStart fills in the
 * profit/loss label with the currency symbol. Every update goes through findChildView, which
 * caches lookups by id until clear empties the cache for the next bound view. A lookup that finds
 * nothing returns null, and the update is then skipped through the safe call, so updates that
 * arrive before a view is bound change nothing.
 */
package com.galmerex.di.teamdetails.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.teamdetails.TeamDetailsContract
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import com.galmerex.ui.view.previousMatches.PreviousMatchesView
import com.galmerex.ui.view.trading.PercentProfitValueChangeView
import com.galmerex.ui.view.trading.PercentValueChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.TransactionButton
import com.galmerex.ui.view.trading.ValueView
import com.galmerex.extensions.setVisibility

import javax.inject.Inject

class TeamOverviewDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: TeamDetailsContract.Outputs
) : ScreenPresenter,
    BindingView by ViewHolder() {

    // Child views found so far, keyed by id
    private var viewCache: HashMap<Int, View?>? = null

    // Views, looked up in the bound view on each read
    private val statsViews
        get() = listOf(
            findChildView<ValueView>(ViewIds.playedValueVV),
            findChildView<ValueView>(ViewIds.wonValueVV),
            findChildView<ValueView>(ViewIds.drawValueVV),
            findChildView<ValueView>(ViewIds.lostValueVV),
            findChildView<ValueView>(ViewIds.goalsDifferenceValueVV),
            findChildView<ValueView>(ViewIds.pointsValueVV),
            // Labels
            findChildView<TextView>(ViewIds.playedLabelTV),
            findChildView<TextView>(ViewIds.wonLabelTV),
            findChildView<TextView>(ViewIds.drawLabelTV),
            findChildView<TextView>(ViewIds.lostLabelTV),
            findChildView<TextView>(ViewIds.goalsDifferenceLabelTV),
            findChildView<TextView>(ViewIds.pointsLabelTV),
            findChildView<View>(ViewIds.statsDivider)
        )

    /**
     * Calls super first, then registers the observers; the order of the observe calls only sets
     * the order in which observers are added.
     */
    override fun refresh() {
        super.refresh()
        // Observe data
        observeTeamInfo()
        observeRanking()
        observePreviousMatches()
        observeNextMatch()
        observeTeamStats()
        observeTransactionButtons()
        observeLiveBadge()
    }

    // Initialize view states
    override fun onStart() {
        // The label text is built from the formatter's current currency symbol each time the
        // presenter starts, and only if a view with a context is bound.
        super.onStart()
        // Load proper currency symbol
        findChildView<TextView>(ViewIds.profitLossLabelTV)?.text = view?.context?.getString(
            R.string.label_profit_loss,
            NumberFormatter.getCurrencySymbol()
        )
    }

    // Looks up a child of the bound view, caching found views by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildView(id: Int): T? {
        // The cache map is created on first lookup and emptied by clear, so a view bound later
        // gets its own children.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A missing key and a stored null both read as null here.
        var child = cache[id]
        // Ids whose lookup found nothing are cached as null, so they are searched again on every
        // call; only found views are served from the cache.
        if (child == null) {
            // With no bound view, the method returns null without touching the cache.
            val container = view ?: return null
            child = container.findViewById<View>(id)
            cache[id] = child
        }
        // The cast to T is unchecked, so a mismatched type only fails where the result is used as
        // that concrete view class.
        return child as T?
    }

    /**
     * Drops the children of the view that is being destroyed, so lookups resolve against the next
     * bound view.
     */
    override fun clear() {
        super.clear()
        // The map itself is kept and only emptied, so later lookups reuse it.
        viewCache?.clear()
    }

    // Observe live badge
    private fun observeLiveBadge() {
        // The live badge's visibility follows the loading flag, through the setVisibility
        // extension.
        accessor.isLoading.observe(lifecycleOwner, Observer { isDataLoading ->
            findChildView<ImageView>(ViewIds.liveIV)?.setVisibility(isDataLoading, View.GONE, View.GONE)
        })
    }

    // Observe buy/sell buttons states
    private fun observeTransactionButtons() {
        // Prices
        accessor.lastPrice.observe(lifecycleOwner, Observer {
            // The buy button shows lastPrice and the sell button shows balance; each stream feeds
            // only its own button.
            findChildView<TransactionButton>(ViewIds.buyShareTB)?.price = it
        })
        accessor.balance.observe(lifecycleOwner, Observer {
            findChildView<TransactionButton>(ViewIds.sellShareTB)?.price = it
        })
        // Enablement
        accessor.isBuyEnabled.observe(lifecycleOwner, Observer {
            // The comparison turns a null Boolean into false, so the button stays disabled until
            // the flag is explicitly true.
            findChildView<TransactionButton>(ViewIds.buyShareTB)?.isEnabled = it == true
        })
        // The sell button is enabled only while hasShares is exactly true.
        accessor.hasShares.observe(lifecycleOwner, Observer {
            findChildView<TransactionButton>(ViewIds.sellShareTB)?.isEnabled = it == true
        })
    }

    // Observe teams stats
    private fun observeTeamStats() {
        // The sellPrice value passes through formatShares before it reaches the owned-shares value
        // view.
        accessor.sellPrice.observe(lifecycleOwner, Observer {
            findChildView<ValueView>(ViewIds.teamSharesOwnedVV)?.value = NumberFormatter.formatShares(it)
        })
        accessor.dayLow.observe(lifecycleOwner, Observer {
            findChildView<PriceView>(ViewIds.teamPurchasedPV)?.price = it
        })
        accessor.lowestPrice.observe(lifecycleOwner, Observer {
            findChildView<PriceView>(ViewIds.teamAveragePricePV)?.price = it
        })
        accessor.dayHigh.observe(lifecycleOwner, Observer {
            findChildView<PriceView>(ViewIds.teamCurrentPricePV)?.price = it
        })
        accessor.highestPrice.observe(lifecycleOwner, Observer {
            findChildView<ProfitView>(ViewIds.teamProfitLossPV)?.price = it
        })
        // changePercent is passed through unformatted; the percent view does its own presentation.
        accessor.changePercent.observe(lifecycleOwner, Observer {
            findChildView<PercentValueChangeView>(ViewIds.teamPercentageProfitLossPVCV)?.valueChange = it
        })
    }

    // Observe previous matches
    private fun observePreviousMatches() {
        accessor.previousMatchItems.observe(lifecycleOwner, Observer {
            findChildView<PreviousMatchesView>(ViewIds.matchesPMV)?.setMatches(it)
        })
    }

    // Observe next match
    private fun observeNextMatch() {
        // The pair holds the match first and the score second; a null pair and a pair with a null
        // first element both hide the section.
        accessor.matchOverviewWithScore.observe(lifecycleOwner, Observer {
            // Hide the next match section if no such match available
            findChildView<TextView>(ViewIds.nextGameLabelTV)?.setVisibility(it?.first != null, View.GONE, View.GONE)
            // The label, the match view and the divider all share one condition, so the section
            // shows or hides as a whole.
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setVisibility(it?.first != null, View.GONE, View.GONE)
            findChildView<View>(ViewIds.nextMatchDivider)?.setVisibility(it?.first != null, View.GONE, View.GONE)
            // Update view
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.bindMatch(it?.first, it?.second)
        })
        // The four streams below each set one side of the same match view; they update
        // independently of bindMatch and of each other.
        accessor.overview.observe(lifecycleOwner, Observer {
            // Update view
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setHomeTeam(it)
        })
        accessor.teamShare.observe(lifecycleOwner, Observer {
            // Update view
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setHomeTeamShareData(it)
        })
        accessor.teamOverview.observe(lifecycleOwner, Observer {
            // Update view
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setAwayTeam(it)
        })
        accessor.ownedTeamShare.observe(lifecycleOwner, Observer {
            // Update view
            findChildView<MatchItemOverviewView>(ViewIds.nextGameMV)?.setAwayTeamShareData(it)
        })
    }

    // Observe team ranking
    private fun observeRanking() {
        // statsViews looks up all six values, six labels and the divider on every read, so one
        // null ranking hides the whole block, and a ranking that arrives later shows it again.
        accessor.tableRanking.observe(lifecycleOwner, Observer { ranking ->
            // Visibility
            statsViews.setVisibility(ranking != null, View.GONE, View.GONE)
            // Update
            ranking?.let {
                // Values are written only when a ranking is present; on null the views keep their
                // last values while hidden.
                findChildView<ValueView>(ViewIds.playedValueVV)?.value = it.played
                findChildView<ValueView>(ViewIds.wonValueVV)?.value = it.won
                findChildView<ValueView>(ViewIds.drawValueVV)?.value = it.draw
                findChildView<ValueView>(ViewIds.lostValueVV)?.value = it.lost
                findChildView<ValueView>(ViewIds.goalsDifferenceValueVV)?.value = it.goalsDifference
                findChildView<ValueView>(ViewIds.pointsValueVV)?.value = it.points
            }
        })
    }

    // Observe global team data
    private fun observeTeamInfo() {
        // Logo, name, price and price change are each updated on their own as their stream emits.
        accessor.logoUrl.observe(lifecycleOwner, Observer {
            findChildView<AppCompatImageView>(ViewIds.teamLogoIV).showImage(it)
        })
        accessor.teamName.observe(lifecycleOwner, Observer {
            findChildView<AppCompatTextView>(ViewIds.teamNameTV)?.text = it
        })
        // totalValue is formatted as a price before it is shown in the team price text.
        accessor.totalValue.observe(lifecycleOwner, Observer {
            findChildView<AppCompatTextView>(ViewIds.teamPriceTV)?.text = NumberFormatter.formatPrice(it)
        })
        accessor.averagePrice.observe(lifecycleOwner, Observer {
            findChildView<PercentProfitValueChangeView>(ViewIds.teamPriceChangeTV)?.valueChange = it
        })
        // averagePrice and currentPrice write to the same view, one as the value change and the
        // other as the percent change.
        accessor.currentPrice.observe(lifecycleOwner, Observer {
            findChildView<PercentProfitValueChangeView>(ViewIds.teamPriceChangeTV)?.percentChange = it
        })
    }
}
