/*
 * Ties every share figure of both teams to a view on the bound layout, which BindingView gets from
 * the delegated ViewHolder. Only refresh registers observers, against the injected lifecycle
 * owner, so LiveData delivers updates while that owner is at least started and drops the observers
 * when it is destroyed. Each callback finds its view by id through findCachedView, casts it to the
 * view type expected there and sets the value; a null lookup skips the update.
 */
package com.galmerex.login.view.di.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.login.view.di.MatchSharesViewModel
import com.galmerex.helpers.NumberFormatter
import com.galmerex.ui.view.trading.PercentValueChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.ValueView
import javax.inject.Inject

/**
 * Binds the trading figures of both teams to their views: shares owned, purchased,
 * average price, current price and profit & loss (% and absolute).
 */
class TradingSummaryPresenter @Inject
/**
 * The share figures can come from TradingViewModelProvider.getState, which reads them from the
 * activity's view model.
 */
constructor(lifecycleOwner: LifecycleOwner,
            accessor: MatchSharesViewModel.ShareFigures
): ScreenPresenter, BindingView by ViewHolder() {

    private val lifecycleOwner: LifecycleOwner = lifecycleOwner
    private val accessor: MatchSharesViewModel.ShareFigures = accessor

    private var viewCache: HashMap<Int, View?>? = null

    // Six observers for the home team; share counts go through NumberFormatter.formatShares, while
    // the other five figures are assigned unchanged.
    private fun observeHomeTeam() {
        accessor.homeAmount.observe(lifecycleOwner, Observer { amount ->
            // Update View
            (findCachedView(ViewIds.homeTeamSharesOwnedVV) as ValueView?)
                ?.value = NumberFormatter.formatShares(amount)
        })
        accessor.homeInvested.observe(lifecycleOwner, Observer { amount ->
            // Update View
            (findCachedView(ViewIds.homeTeamPurchasedPV) as PriceView?)?.price = amount
        })
        accessor.homeProfitPercent.observe(lifecycleOwner, Observer { profitChange ->
            // Update View
            (findCachedView(ViewIds.homeTeamPercentageProfitLossPVCV) as PercentValueChangeView?)
                ?.valueChange = profitChange
        })
        accessor.homeAveragePrice.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.homeTeamAveragePricePV) as PriceView?)?.price = value
        })
        // Profit goes into the price property, on a ProfitView rather than a PriceView.
        accessor.homeProfit.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.homeTeamProfitLossPV) as ProfitView?)?.price = value
        })
        accessor.homeValue.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.homeTeamCurrentPricePV) as PriceView?)?.price = value
        })
    }

    // Mirrors observeHomeTeam with the away figures and away view ids.
    private fun observeAwayTeam() {
        accessor.awayAmount.observe(lifecycleOwner, Observer { amount ->
            // Update View
            (findCachedView(ViewIds.awayTeamSharesOwnedVV) as ValueView?)
                ?.value = NumberFormatter.formatShares(amount)
        })
        accessor.awayInvested.observe(lifecycleOwner, Observer { amount ->
            // Update View
            (findCachedView(ViewIds.awayTeamPurchasedPV) as PriceView?)?.price = amount
        })
        accessor.awayProfitPercent.observe(lifecycleOwner, Observer { profitChange ->
            // Update View
            (findCachedView(ViewIds.awayTeamPercentageProfitLossPVCV) as PercentValueChangeView?)
                ?.valueChange = profitChange
        })
        accessor.awayAveragePrice.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.awayTeamAveragePricePV) as PriceView?)?.price = value
        })
        accessor.awayProfit.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.awayTeamProfitLossPV) as ProfitView?)?.price = value
        })
        accessor.awayValue.observe(lifecycleOwner, Observer { value ->
            // Update View
            (findCachedView(ViewIds.awayTeamCurrentPricePV) as PriceView?)?.price = value
        })
    }

    override fun clear() {
        super.clear()
    }

    // Each call adds twelve new observers, since every observe call passes a fresh Observer; after
    // two refreshes each view is set twice per change.
    override fun refresh() {
        super.refresh()
        observeHomeTeam()
        observeAwayTeam()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Finds the view with the given id inside the bound view, caching the lookups.
     * Returns null while no view is bound.
     */
    fun findCachedView(viewId: Int): View? = viewCache.let {
        // The outer let changes nothing, and the elvis creates the map on first use. A hit is
        // returned directly. A miss searches the bound view and stores only a found view, so an
        // absent id is searched again on every call.
        viewCache ?: run {
            viewCache = hashMapOf()
            // Reading the var again keeps the result nullable, which is why the chain continues
            // with a safe-call let.
            viewCache
        } }?.let { viewCache -> viewCache[viewId] ?: view?.findViewById<View>(viewId)?.apply { viewCache[viewId] = this } }
}
