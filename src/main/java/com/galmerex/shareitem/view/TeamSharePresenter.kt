/*
 * Binds the LiveData fields of a MySharesData model to the widgets of one share row, looking each
 * widget up by id in the view held by viewHolder. Setting viewModel hands it to the lazily built
 * ExpandableItemBinder, whose block registers nine observers, while refresh registers three more.
 * Each observer calls getView() on every emission, so an update that arrives while no view is set
 * changes nothing. clear removes all twelve observers, drops the model and blanks the widgets, so
 * the same presenter can later be bound to another model.
 */
package com.galmerex.shareitem.view

import android.view.View
import com.galmerex.extensions.gone
import com.galmerex.extensions.invisible
import com.galmerex.extensions.visible
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.di.shares.data.MySharesViewModel.MySharesData
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.list.binding.expand.ExpandableItemBinder
import com.galmerex.ui.view.trading.PercentValueChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.TransactionButton
import com.galmerex.ui.view.trading.ValueView
import java.math.BigDecimal

class TeamSharePresenter(private val lifecycleOwner: LifecycleOwner) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()

    /**
     * The block given to ExpandableItemBinder sets the label and subscribes nine observers. Each
     * LiveData is routed to the widget of the observer named beside it. For example, dividends
     * feeds sharesOwnedObserver, and totalValue feeds profitLossObserver.
     */
    private val binder by lazy {
        ExpandableItemBinder(lifecycleOwner) {
            setProfitLossLabel()
            viewModel?.dividends?.observe(lifecycleOwner, sharesOwnedObserver)
            viewModel?.cashBalance?.observe(lifecycleOwner, purchasedObserver)
            viewModel?.netWorth?.observe(lifecycleOwner, averagePriceObserver)
            viewModel?.profitLoss?.observe(lifecycleOwner, currentValueObserver)
            viewModel?.totalValue?.observe(lifecycleOwner, profitLossObserver)
            viewModel?.fees?.observe(lifecycleOwner, profitLossPercentageObserver)
            viewModel?.selectedTeamShare?.observe(lifecycleOwner, shareObserver)
            viewModel?.hasShares?.observe(lifecycleOwner, tradableObserver)
            viewModel?.shareCount?.observe(lifecycleOwner, inactivityReasonObserver)
        }
    }

    /**
     * Assigning null here also reaches binder.bindState, and clear relies on this when it drops
     * the model.
     */
    var viewModel: MySharesData? = null
        set(value) {
            field = value
            binder.bindState(value)
        }

    //region Observers

    private val teamOverviewObserver by lazy {
        Observer<TeamOverview> {
            getView()?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(it?.logo)
            getView()?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = it?.name
        }
    }

    private val profitObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<ProfitView>(ViewIds.profitPV)?.price = it
        }
    }

    private val profitVisibilityObserver by lazy {
        Observer<Boolean> {
            // Only an explicit false shows the view. True or a null emission hides it with
            // invisible, which keeps its layout space, unlike gone.
            if (it == false) {
                getView()?.findViewById<ProfitView>(ViewIds.profitPV)?.visible()
            } else {
                getView()?.findViewById<ProfitView>(ViewIds.profitPV)?.invisible()
            }
        }
    }

    private val sharesOwnedObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<ValueView>(ViewIds.sharesOwnedVV)?.value = NumberFormatter.formatShares(it)
        }
    }

    private val purchasedObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<PriceView>(ViewIds.purchasedPV)?.price = it
        }
    }

    private val averagePriceObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<PriceView>(ViewIds.averagePricePV)?.price = it
        }
    }

    private val currentValueObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<PriceView>(ViewIds.currentValuePV)?.price = it
        }
    }

    private val profitLossObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<ProfitView>(ViewIds.profitLossPV)?.price = it
        }
    }

    private val profitLossPercentageObserver by lazy {
        Observer<BigDecimal?> {
            getView()?.findViewById<PercentValueChangeView>(ViewIds.profitLossPercentagePVCV)?.valueChange = it
        }
    }

    private val shareObserver by lazy {
        Observer<TeamShare?> {
            getView()?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.price = it?.buyPrice
            getView()?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.price = it?.sellPrice
        }
    }

    private val tradableObserver by lazy {
        // One flag drives both buttons, so buy and sell are always enabled or disabled together.
        Observer<Boolean> {
            getView()?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.isEnabled = it
            getView()?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.isEnabled = it
        }
    }

    private val inactivityReasonObserver by lazy {
        // The Int is passed to setText(Int), so it is treated as a string resource id rather than
        // as text. A null value removes the label from the layout with gone.
        Observer<Int?> {
            if (it != null) {
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.setText(it)
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.visible()
            } else {
                getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.gone()
            }
        }
    }

    //endregion

    //region Setup/Reset methods

    private fun setProfitLossLabel() {
        // The label resource is formatted with the currency symbol from NumberFormatter as its
        // argument.
        getView()?.findViewById<TextView>(ViewIds.profitLossLabelTV)?.text =
            getView()?.context?.getString(R.string.label_profit_loss, NumberFormatter.getCurrencySymbol())
    }

    /**
     * Returns every widget to its empty state. The profit view is made visible again, and the
     * inactivity label is emptied and gone, so a reused view shows nothing from the previous
     * model.
     */
    private fun resetViews() {
        getView()?.findViewById<ValueView>(ViewIds.teamNameVV)?.value = null
        getView()?.findViewById<AppCompatImageView>(ViewIds.teamLogoIV)?.showImage(null)
        getView()?.findViewById<ProfitView>(ViewIds.profitPV)?.visible()
        getView()?.findViewById<ProfitView>(ViewIds.profitPV)?.price = null
        getView()?.findViewById<PriceView>(ViewIds.purchasedPV)?.price = null
        getView()?.findViewById<PriceView>(ViewIds.averagePricePV)?.price = null
        getView()?.findViewById<PriceView>(ViewIds.currentValuePV)?.price = null
        getView()?.findViewById<ProfitView>(ViewIds.profitLossPV)?.price = null
        getView()?.findViewById<PercentValueChangeView>(ViewIds.profitLossPercentagePVCV)?.valueChange = null
        getView()?.findViewById<ValueView>(ViewIds.sharesOwnedVV)?.value = null
        getView()?.findViewById<TransactionButton>(ViewIds.buyShareTB)?.price = null
        getView()?.findViewById<TransactionButton>(ViewIds.sellShareTB)?.price = null
        getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.text = ""
        getView()?.findViewById<TextView>(ViewIds.homeTradingInactivityReasonTV)?.gone()
    }

    //endregion

    //region ScreenPresenter

    override fun clear() {
        // Every removal goes through viewModel, so all of them must run before viewModel is set to
        // null. After that, each safe call would be skipped and the observers would stay attached
        // to the old LiveData.
        binder.clear()
        viewModel?.isVisible?.removeObserver(profitVisibilityObserver)
        viewModel?.selectedTeamOverview?.removeObserver(teamOverviewObserver)
        viewModel?.totalCost?.removeObserver(profitObserver)
        viewModel?.dividends?.removeObserver(sharesOwnedObserver)
        viewModel?.cashBalance?.removeObserver(purchasedObserver)
        viewModel?.netWorth?.removeObserver(averagePriceObserver)
        viewModel?.profitLoss?.removeObserver(currentValueObserver)
        viewModel?.totalValue?.removeObserver(profitLossObserver)
        viewModel?.fees?.removeObserver(profitLossPercentageObserver)
        viewModel?.selectedTeamShare?.removeObserver(shareObserver)
        viewModel?.hasShares?.removeObserver(tradableObserver)
        viewModel?.shareCount?.removeObserver(inactivityReasonObserver)
        // Goes through the setter, so binder.bindState receives null before the widgets are reset.
        viewModel = null
        resetViews()
    }

    override fun refresh() {
        super<ScreenPresenter>.refresh()
        // These three are subscribed here rather than in the binder block, and clear removes them
        // as well. LiveData ignores a repeated observe with the same observer and owner, so
        // calling refresh again does not duplicate updates.
        viewModel?.selectedTeamOverview?.observe(lifecycleOwner, teamOverviewObserver)
        viewModel?.totalCost?.observe(lifecycleOwner, profitObserver)
        viewModel?.isVisible?.observe(lifecycleOwner, profitVisibilityObserver)
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
        // The binder gets the same view after the base presenter, which lets its block find
        // widgets through getView().
        binder.attachView(view)
    }

    override fun onStart() {
        super<ScreenPresenter>.onStart()
        // Clears any values left in the view before the new data arrives.
        resetViews()
    }

    /**
     * Returns null until setView has been called, and every widget lookup in this class depends on
     * this.
     */
    override fun getView(): View? {
        return viewHolder.view
    }

    override fun setView(view: View) {
        viewHolder.view = view
    }

    //endregion
}
