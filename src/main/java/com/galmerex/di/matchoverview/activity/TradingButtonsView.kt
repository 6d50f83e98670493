/*
 * Binds UiState LiveData to the trading buttons and reason labels, each stream driving one view
 * under the root given to setView. There are four enabled flags, four prices, two reason texts and
 * two text gravities. refresh registers all the observers against the injected lifecycle owner, so
 * updates arrive only while that owner is active and stop once it is destroyed. Views are looked
 * up by id on every emission rather than cached.
 */
package com.galmerex.di.matchoverview.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.matchoverview.PortfolioViewModel
import com.galmerex.ui.view.match.floatingBuySell.AnimatedBuyOrderButton
import com.galmerex.extensions.gone
import com.galmerex.extensions.visible
import java.math.BigDecimal
import javax.inject.Inject

class TradingButtonsView @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: PortfolioViewModel.UiState,
        activity: AppCompatActivity
) : ScreenPresenter, BindingView {

    /**
     * Holds the root view passed to setView; every lookup below goes through it.
     */
    private val viewDelegate = ViewHolder()

    override fun getView() = viewDelegate.getView()

    /**
     * The base refresh runs first, then the price, enabled-state and reason observers are
     * registered. Each call registers new Observer instances in addition to any earlier ones.
     */
    override fun refresh() {
        super.refresh()
        observePrices()
        observeButtonStates()
        observeInactivityReasons()
    }

    override fun setView(rootLayout: View) = viewDelegate.setView(rootLayout)

    private fun observeButtonStates() {
        // A null flag falls back to false, so the button is disabled rather than left in its
        // previous state.
        accessor.isError.observe(lifecycleOwner, Observer<Boolean> { buyHomeEnabledState ->
            getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamBuyABOB)?.isEnabled = buyHomeEnabledState ?: false
        })
        accessor.isEmpty.observe(lifecycleOwner, Observer<Boolean> { sellHomeEnabledState -> getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamSellABOB)?.isEnabled = sellHomeEnabledState ?: false })
        accessor.isRefreshing.observe(lifecycleOwner, Observer<Boolean> { buyAwayEnabledState -> getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamBuyABOB)?.isEnabled = buyAwayEnabledState ?: false })
        accessor.isLoading.observe(lifecycleOwner, Observer<Boolean> { sellAwayEnabledState -> getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamSellABOB)?.isEnabled = sellAwayEnabledState ?: false })
    }

    private fun observeInactivityReasons() {
        // A non-null string resource id shows the home reason label and sets its text. A null id
        // hides the label with gone, so it takes no layout space. The view must be set and must
        // hold this label before a value arrives, because !! throws on a null lookup.
        accessor.completedOrders.observe(lifecycleOwner, Observer<Int?> { labelId: Int? ->
            if (labelId != null) {
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.visible()
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.setText(labelId)
            } else {
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.gone()
            }
        })
        // The away reason label follows the same rule, driven by teamCount.
        accessor.teamCount.observe(lifecycleOwner, Observer<Int?> { labelId: Int? ->
            if (labelId != null) {
                getView()?.findViewById<TextView>(ViewIds.awayTradingInactivityReasonTV)!!.visible()
                getView()?.findViewById<TextView>(ViewIds.awayTradingInactivityReasonTV)?.setText(labelId)
            } else {
                getView()?.findViewById<TextView>(ViewIds.awayTradingInactivityReasonTV)!!.gone()
            }
        })
        // Non-null values are passed straight to setGravity as Gravity flags, such as
        // Gravity.START or Gravity.CENTER. A null value leaves the current gravity unchanged.
        accessor.shareCount.observe(lifecycleOwner, Observer<Int> {
            if (it != null) getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)!!.setGravity(it)
        })
        accessor.pendingOrders.observe(lifecycleOwner, Observer<Int> {
            if (it != null) getView()?.findViewById<TextView>(ViewIds.awayTradingInactivityReasonTV)!!.setGravity(it)
        })
    }

    /**
     * Maps loss to the home buy button, balance to home sell, profit to away buy and
     * availableFunds to away sell. A null price is passed through to the button rather than
     * skipped.
     */
    private fun observePrices() {
        accessor.loss.observe(lifecycleOwner, Observer<BigDecimal?> { getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamBuyABOB)?.price = it })
        accessor.balance.observe(lifecycleOwner, Observer<BigDecimal?> { getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamSellABOB)?.price = it })
        accessor.profit.observe(lifecycleOwner, Observer<BigDecimal?> { getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamBuyABOB)?.price = it })
        accessor.availableFunds.observe(lifecycleOwner, Observer<BigDecimal?> { getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamSellABOB)?.price = it })
    }
}
