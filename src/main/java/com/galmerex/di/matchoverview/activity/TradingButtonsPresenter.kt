/*
 * Wires the clicks of the four trading buttons to callbacks on the view model's Actions part. The
 * root view comes from setView and is held in a ViewHolder, so onLoad must run after setView. Each
 * button is looked up by id under that root.
 */
package com.galmerex.di.matchoverview.activity

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.matchoverview.PortfolioViewModel
import com.galmerex.ui.view.match.floatingBuySell.AnimatedBuyOrderButton
import javax.inject.Inject

class TradingButtonsPresenter @Inject constructor(private val events: PortfolioViewModel.Actions) : ContentPresenter, BindingView {

    private val viewDelegate = ViewHolder()

    override fun getView() = viewDelegate.getView()

    override fun setView(rootLayout: View) = viewDelegate.setView(rootLayout)

    /**
     * If no view has been set, or a button is missing from the layout, the ?. calls skip that
     * button. Calling onLoad again replaces each button's listener rather than adding another one.
     */
    override fun onLoad() {
        // Each button's click goes to the Actions callback named here; changing a pairing reroutes
        // that button.
        getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamBuyABOB)?.setOnClickListener { events.onClose() }
        getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.homeTeamSellABOB)?.setOnClickListener { events.onSellClick() }
        getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamBuyABOB)?.setOnClickListener { events.onBuyClick() }
        getView()?.findViewById<AnimatedBuyOrderButton>(ViewIds.awayTeamSellABOB)?.setOnClickListener { events.onRefresh() }
    }
}
