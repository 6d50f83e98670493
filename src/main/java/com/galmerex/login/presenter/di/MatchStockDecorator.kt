/*
 * Binds one match's stock figures for a home and an away team from a view model's LiveData view
 * state onto the child views of an attached layout. setView stores the root in a ViewHolder, and
 * every binding reaches its child views through findViewById, which caches them by id. refresh
 * registers observers on the injected lifecycle owner that write logos, prices, profit, totals and
 * share counts, then switches label groups on two boolean streams. onStart fills two label texts
 * with the currency symbol. The view must be set before refresh, onStart or the first read of any
 * lazy label list.
 */
package com.galmerex.login.presenter.di

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.ImageUrl
import com.galmerex.extensions.setVisibility
import com.galmerex.helpers.NumberFormatter
import com.galmerex.helpers.showImage
import com.galmerex.match.stock.MatchStockData
import com.galmerex.match.stock.MatchStockViewModel
import com.galmerex.ui.view.trading.PercentValueChangeView
import com.galmerex.ui.view.trading.PriceView
import com.galmerex.ui.view.trading.ProfitView
import com.galmerex.ui.view.trading.ValueView
import java.math.BigDecimal
import javax.inject.Inject

class MatchStockDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: MatchStockViewModel.ViewState
) : ScreenPresenter, BindingView {

    /**
     * Holds the root view that setView stores and getView returns.
     */
    private val viewHolder = ViewHolder()

    /**
     * Resolved on first read and kept from then on, so if that read happens before a view is set,
     * the nulls stay in the list. Each list holds a row's header label with its home and away
     * views, so the row is shown or hidden as one group.
     */
    private val profitAmountLabels by lazy {
        listOf(
            findViewById<TextView>(ViewIds.profitLabelAmountTV),
            findViewById<ProfitView>(ViewIds.homeTeamProfitAmountPV),
            findViewById<ProfitView>(ViewIds.awayTeamProfitAmountPV)
        )
    }

    private val profitPercentLabels by lazy {
        listOf(
            findViewById<TextView>(ViewIds.profitLabelPercentTV),
            findViewById<PercentValueChangeView>(ViewIds.homeTeamProfitPercentPV),
            findViewById<PercentValueChangeView>(ViewIds.awayTeamProfitPercentPV)
        )
    }

    private val afterMatchPriceLabels by lazy {
        listOf(
            findViewById<TextView>(ViewIds.afterMatchPriceLabelTV),
            findViewById<PriceView>(ViewIds.homeTeamAfterMatchPricePV),
            findViewById<PriceView>(ViewIds.awayTeamAfterMatchPricePV)
        )
    }

    override fun getView(): View? = viewHolder.getView()

    /**
     * clear and attachView only forward to the interface defaults.
     */
    override fun clear() = super.clear()

    override fun refresh() {
        super.refresh()
        bindHomeTeamData()
        bindAwayTeamData()
        bindVisibility()
    }

    /**
     * The label text is set here rather than in refresh, so the currency symbol is read again each
     * time the screen starts.
     */
    override fun onStart() {
        super.onStart()
        updateProfitLabels()
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    // Child views looked up in the attached view, cached by id
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks in the cache first, then in the attached view, and stores that result under the id.
     * For example, the first call for awayTeamLogoIV searches the layout, and later calls return
     * the stored view. A cached null counts as a miss, so an id missing from the layout is
     * searched again on every call.
     */
    fun <T : View> findViewById(@IdRes id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var result = viewCache!![id]
        if (result == null) {
            // Returns before anything is cached, so a lookup made before setView can still succeed
            // later.
            val parentView = view ?: return null
            result = parentView.findViewById(id)
            viewCache!![id] = result
        }
        // The cast is unchecked: asking for the wrong view type fails only where the result is
        // used.
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }

    /**
     * Each label is passed the currency symbol as the format argument of its string resource, and
     * is skipped when it can't be found.
     */
    private fun updateProfitLabels() {
        findViewById<TextView>(ViewIds.profitLabelAmountTV)?.apply {
            val context = view?.context
            text = context?.getString(R.string.label_gain_loss, NumberFormatter.getCurrencySymbol())
        }
        findViewById<TextView>(ViewIds.profitLossLabelTV)?.apply {
            val context = view?.context
            text = context?.getString(R.string.label_profit_loss, NumberFormatter.getCurrencySymbol())
        }
    }

    /**
     * Four streams feed the away team. An image URL is shown in the logo view, and a
     * MatchStockData row is split over four views. A total is shown as a price, and a number goes
     * through NumberFormatter.formatShares into the shares view. A null MatchStockData sets all
     * four figures to null.
     */
    private fun bindAwayTeamData() {
        accessor.banner.observe(
            lifecycleOwner,
            Observer { url: ImageUrl? ->
                findViewById<AppCompatImageView>(ViewIds.awayTeamLogoIV)
                    .showImage(url)
            }
        )
        accessor.history.observe(
            lifecycleOwner,
            Observer { stockData: MatchStockData? ->
                findViewById<PriceView>(ViewIds.awayTeamPreMatchPricePV)
                    ?.price = stockData?.preMatchPrice
                findViewById<PriceView>(ViewIds.awayTeamAfterMatchPricePV)
                    ?.price = stockData?.afterMatchPrice
                findViewById<ProfitView>(ViewIds.awayTeamProfitAmountPV)
                    ?.price = stockData?.profitAmount
                findViewById<PercentValueChangeView>(ViewIds.awayTeamProfitPercentPV)
                    ?.valueChange = stockData?.profitPercentage
            }
        )
        accessor.total.observe(
            lifecycleOwner,
            Observer { value: BigDecimal? ->
                findViewById<PriceView>(ViewIds.awayTeamTotalValuePV)
                    ?.price = value
            }
        )
        accessor.value.observe(
            lifecycleOwner,
            Observer { value: BigDecimal? ->
                findViewById<ValueView>(ViewIds.awayTeamSharesIssuedPV)
                    ?.value = NumberFormatter.formatShares(value)
            }
        )
    }

    /**
     * Mirrors bindAwayTeamData for the home team's views, fed from logo, summary, price and change
     * instead.
     */
    private fun bindHomeTeamData() {
        accessor.logo.observe(
            lifecycleOwner,
            Observer { url: ImageUrl? ->
                findViewById<AppCompatImageView>(ViewIds.homeTeamLogoIV)
                    .showImage(url)
            }
        )
        accessor.summary.observe(
            lifecycleOwner,
            Observer { stockData: MatchStockData? ->
                findViewById<PriceView>(ViewIds.homeTeamPreMatchPricePV)
                    ?.price = stockData?.preMatchPrice
                findViewById<PriceView>(ViewIds.homeTeamAfterMatchPricePV)
                    ?.price = stockData?.afterMatchPrice
                findViewById<ProfitView>(ViewIds.homeTeamProfitAmountPV)
                    ?.price = stockData?.profitAmount
                findViewById<PercentValueChangeView>(ViewIds.homeTeamProfitPercentPV)
                    ?.valueChange = stockData?.profitPercentage
            }
        )
        accessor.price.observe(
            lifecycleOwner,
            Observer { value: BigDecimal? ->
                findViewById<PriceView>(ViewIds.homeTeamTotalValuePV)
                    ?.price = value
            }
        )
        accessor.change.observe(
            lifecycleOwner,
            Observer { value: BigDecimal? ->
                findViewById<ValueView>(ViewIds.homeTeamSharesIssuedPV)
                    ?.value = NumberFormatter.formatShares(value)
            }
        )
    }

    /**
     * Each observer passes its boolean and two View.GONE constants to the setVisibility list
     * extension, once for each label group it controls.
     */
    private fun bindVisibility() {
        // Shown while selected; false and null both hide them.
        accessor.isSelected.observe(
            lifecycleOwner,
            Observer { isSelected: Boolean? ->
                profitAmountLabels.setVisibility(
                    isSelected,
                    View.GONE,
                    View.GONE
                )
                profitPercentLabels.setVisibility(
                    isSelected,
                    View.GONE,
                    View.GONE
                )
            }
        )
        // The after-match labels are shown only while isLoading is true.
        accessor.isLoading.observe(
            lifecycleOwner,
            Observer { isLoading: Boolean? ->
                afterMatchPriceLabels.setVisibility(
                    isLoading,
                    View.GONE,
                    View.GONE
                )
            }
        )
    }
}
