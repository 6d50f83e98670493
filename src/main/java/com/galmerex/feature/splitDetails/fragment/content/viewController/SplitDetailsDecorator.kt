/*
 * Binds the split figures exposed by the view model to the views inside the attached layout.
 * refresh subscribes observers to the pre-split, post-split, share difference, balance and team
 * header values. Each observer looks up its target view by id whenever a value arrives, and is
 * tied to lifecycleOwner. setView must therefore be called before any of these values are emitted.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShareSplit
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.formatWithSign
import com.galmerex.splitDetails.viewModel.SplitDetailsViewModel
import com.galmerex.ui.view.TeamHeaderView
import com.galmerex.ui.view.trading.PriceView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Delivers the relevant data for given split
 */
class SplitDetailsDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: SplitDetailsViewModel.SplitFigures
) : ScreenPresenter, BindingView {

    /**
     * Holds the root view that every observer searches with findViewById. It stays null until
     * setView runs.
     */
    private val viewController = ViewHolder()

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun clear() {
        super.clear()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun refresh() {
        super.refresh()
        // Each call to refresh registers a fresh set of observers on every figure, after the
        // default refresh behaviour has run.
        observePreSplit()
        observePostSplit()
        observeShareValues()
        observeTeamHeader()
    }

    private fun observePreSplit() {
        with(accessor) {
            preSplitAmount.observe(lifecycleOwner, Observer<BigDecimal?> {
                // The double-bang lookups throw a NullPointerException if no view is bound or the
                // id is missing from the layout. The balance and team header observers use safe
                // calls and skip the update instead.
                getView()!!.findViewById<TextView>(
                    ViewIds.preSplitSharesTV)!!
                    .text =
                    NumberFormatter.formatShares(it)
            })
            // The nullable price is passed straight to the PriceView, so a null figure reaches the
            // view unchanged.
            preSplitPrice.observe(lifecycleOwner, Observer<BigDecimal?> {
                getView()!!
                    .findViewById<PriceView>(
                        ViewIds.preSplitPricePV)!!
                    .apply { price = it }
            })
            preSplitValue.observe(lifecycleOwner, Observer<BigDecimal?> {
                getView()!!
                    .findViewById<PriceView>(
                        ViewIds.preSplitValuePV)!!
                    .apply { price = it }
            })
        }
    }

    private fun observePostSplit() {
        with(accessor) {
            // Mirrors the pre-split block, with the post-split ids and the post-split figures.
            postSplitAmount.observe(lifecycleOwner, Observer<BigDecimal?> {
                getView()!!.findViewById<TextView>(
                    ViewIds.postSplitSharesTV)!!
                    .text =
                    NumberFormatter.formatShares(it)
            })
            postSplitPrice.observe(lifecycleOwner, Observer<BigDecimal?> {
                getView()!!
                    .findViewById<PriceView>(
                        ViewIds.postSplitPricePV)!!
                    .apply { price = it }
            })
            postSplitValue.observe(lifecycleOwner, Observer<BigDecimal?> {
                getView()!!
                    .findViewById<PriceView>(
                        ViewIds.postSplitValuePV)!!
                    .apply { price = it }
            })
        }
    }

    private fun observeShareValues() {
        with(accessor) {
            sharesAmountDiff.observe(lifecycleOwner, Observer<BigDecimal?> {
                // A null difference sets the text to null, which a TextView displays as empty.
                // Otherwise the value is formatted with its sign.
                getView()!!.findViewById<TextView>(ViewIds.shareAddRemovedTV)!!.text =
                    it?.formatWithSign()
            })
            balanceAdjustment.observe(lifecycleOwner, Observer<BigDecimal?> {
                // The safe calls here mean a missing view or id leaves the balance unshown rather
                // than crashing.
                getView()
                    ?.findViewById<PriceView>(
                        ViewIds.sentToBalancePV)
                    ?.apply { price = it }
            })
        }
    }

    private fun observeTeamHeader() {
        with(accessor) {
            teamOverview.observe(lifecycleOwner, Observer<TeamOverview?> {
                // The team and the split data arrive through two separate LiveData. They can
                // therefore update the same header view in either order.
                getView()?.findViewById<TeamHeaderView>(ViewIds.teamHeaderTHV)?.setTeam(it)
            })
            ownedShareSplit.observe(lifecycleOwner, Observer<OwnedShareSplit?> {
                getView()?.findViewById<TeamHeaderView>(ViewIds.teamHeaderTHV)?.setSplitData(it)
            })
        }
    }

    // - - - - - - VIEW CONTROLLER - - - - - - //

    override fun setView(view: View) {
        // This is the only writer of the view. Both getView and every observer depend on it.
        viewController.view = view
    }

    override fun getView() = viewController.view

}
