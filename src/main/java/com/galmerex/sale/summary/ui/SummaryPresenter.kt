/*
 * Displays a share sale summary inside a bound view. Each LiveData field of ShareDetailsState
 * feeds one observer, and that observer writes the value into the matching child view, found by id
 * on every update. refresh subscribes all nine observers with the lifecycle owner. clear removes
 * those same instances, drops the state and blanks the five numeric views. The view itself is
 * stored in a ViewHolder through the BindingView getView and setView pair.
 */
package com.galmerex.sale.summary.ui

import android.view.View
import com.galmerex.extensions.setVisibility
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.shares.details.view.ShareDetailsViewModel
import com.galmerex.helpers.NumberFormatter
import com.galmerex.extensions.setTextWithPlaceholder
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.ValueView
import java.math.BigDecimal
import javax.inject.Inject

class SummaryPresenter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

    /**
     * Must be set before refresh. Because clear removes observers from whatever this currently
     * holds, replacing it without calling clear first leaves the old LiveData fields still
     * observed.
     */
    var state: ShareDetailsViewModel.ShareDetailsState? = null

    /**
     * Observers read view through getView, which returns this holder's view. With no view set,
     * every lookup yields null and the update is skipped.
     */
    private val viewDelegate: ViewHolder = ViewHolder()

    /**
     * Lazily created, then fixed for the presenter's lifetime. refresh and clear pass the same
     * instance, which is what lets removeObserver match it.
     */
    private val sharesObserver by lazy<Observer<BigDecimal?>> {
        Observer { amount ->
            view?.findViewById<ValueView?>(ViewIds.sharesAmountVV)?.value = NumberFormatter.formatShares(amount)
        }
    }
    private val investedObserver by lazy<Observer<BigDecimal?>> {
        Observer { invested ->
            view?.findViewById<PriceView?>(ViewIds.investedPV)?.price = invested
        }
    }
    private val profitLossObserver by lazy<Observer<BigDecimal?>> {
        Observer { profit ->
            view?.findViewById<ProfitView?>(ViewIds.profitLossPV)?.price = profit
        }
    }
    private val averagePriceObserver by lazy<Observer<BigDecimal?>> {
        Observer { avgPrice ->
            view?.findViewById<PriceView?>(ViewIds.averagePricePV)?.price = avgPrice
        }
    }
    private val postSplitValueObserver by lazy<Observer<BigDecimal?>> {
        Observer { totalValue ->
            view?.findViewById<PriceView?>(ViewIds.postSplitValuePV)?.price = totalValue
        }
    }
    private val emptyListObserver by lazy<Observer<Boolean?>> {
        Observer { visible ->
            view?.findViewById<TextView?>(ViewIds.emptyListTV)
                ?.setVisibility(visible, View.GONE, View.GONE)
        }
    }
    private val feeObserver by lazy<Observer<BigDecimal?>> {
        Observer { fee ->
            view?.findViewById<PriceView?>(ViewIds.feePV)?.price = fee
        }
    }
    /**
     * Formats the fee label from the percentage string, with placeholder_no_value passed as the
     * placeholder resource.
     */
    private val feeLabelObserver by lazy<Observer<String?>> {
        Observer { percentage ->
            view?.findViewById<TextView?>(ViewIds.feeLabelTV)
                ?.setTextWithPlaceholder(
                    R.string.label_transaction_total_fee_format,
                    percentage,
                    R.string.placeholder_no_value
                )
        }
    }
    /**
     * Calls setVisibility with a single GONE, unlike the empty-list text, which passes two.
     */
    private val splitsLabelObserver by lazy<Observer<Boolean?>> {
        Observer { visible ->
            view?.findViewById<Group?>(ViewIds.splits_label_group)?.setVisibility(visible, View.GONE)
        }
    }

    /**
     * Resets only the five numeric views. The fee, fee label, empty-list text and split group keep
     * their last content until the next emission.
     */
    private fun clearViews() {
        view?.findViewById<ValueView?>(ViewIds.sharesAmountVV)?.value = null
        view?.findViewById<PriceView?>(ViewIds.investedPV)?.price = null
        view?.findViewById<ProfitView?>(ViewIds.profitLossPV)?.price = null
        view?.findViewById<PriceView?>(ViewIds.averagePricePV)?.price = null
        view?.findViewById<PriceView?>(ViewIds.postSplitValuePV)?.price = null
    }

    override fun clear() {
        // Absent fields are skipped. Each removal uses the same lazy instance that refresh
        // registered.
        state?.run {
            amount?.removeObserver(sharesObserver)
            invested?.removeObserver(investedObserver)
            profit?.removeObserver(profitLossObserver)
            averagePrice?.removeObserver(averagePriceObserver)
            totalValue?.removeObserver(postSplitValueObserver)
            showEmptyListText?.removeObserver(emptyListObserver)
            formattedPercentage?.removeObserver(feeLabelObserver)
            fee?.removeObserver(feeObserver)
            showSplitLabels?.removeObserver(splitsLabelObserver)
        }
        // Cleared only after the removals, since those removals need the old state.
        state = null
        clearViews()
    }

    override fun refresh() {
        state?.run {
            // LiveData sends the current value right away once the owner is at least started, so
            // the views fill immediately. Registering the same observer again with the same owner
            // is ignored.
            amount?.observe(lifecycleOwner, sharesObserver)
            invested?.observe(lifecycleOwner, investedObserver)
            profit?.observe(lifecycleOwner, profitLossObserver)
            averagePrice?.observe(lifecycleOwner, averagePriceObserver)
            totalValue?.observe(lifecycleOwner, postSplitValueObserver)
            showEmptyListText?.observe(lifecycleOwner, emptyListObserver)
            formattedPercentage?.observe(lifecycleOwner, feeLabelObserver)
            fee?.observe(lifecycleOwner, feeObserver)
            showSplitLabels?.observe(lifecycleOwner, splitsLabelObserver)
        }
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
    }

    override fun onStart() {
        super<ScreenPresenter>.onStart()
    }

    override fun getView(): View? = viewDelegate.view

    override fun setView(view: View) {
        viewDelegate.view = view
    }
}
