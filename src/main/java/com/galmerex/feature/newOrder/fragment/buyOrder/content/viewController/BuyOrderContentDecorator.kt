/*
 * Renders the buy screen's amount section from OrderViewModel.AmountState: a seek bar and price
 * field for the chosen amount, plus labels for available balance and number of shares. refresh
 * subscribes the LiveData observers, and onStart sets the fixed buy-specific texts, icon and input
 * filters. Two lazily built helpers share this presenter's root view through attachView and are
 * cleared with it: an AmountInputView for the BUY action and a ProgressButtonBinder for the review
 * button. All views are reached through findCachedViewById, so nothing is drawn until setView has
 * supplied a root.
 */
package com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.module.OrderViewModel
import com.galmerex.placeorder.view.AmountInputView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.RoundedProgressImageView
import com.galmerex.ui.view.SBSeekBar
import com.galmerex.utils.text.filter.DecimalDigitsFilter
import com.galmerex.utils.text.filter.MaxValueFilter
import java.math.BigDecimal
import javax.inject.Inject

class BuyOrderContentDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val activity: AppCompatActivity,
        private val accessor: OrderViewModel.AmountState
) : ScreenPresenter, BindingView {

    private val viewHost = ViewHolder()

    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Built on first use with the BUY action and two no-op callbacks, and shares the lifecycle
     * owner and amount state with this decorator.
     */
    private val buyPresenter: AmountInputView by lazy {
        AmountInputView(
                Order.Action.BUY,
                lifecycleOwner,
                activity,
                accessor,
                {},
                {}
        )
    }

    /**
     * The review button is looked up only when this lazy value is first read. If no view is bound
     * at that moment, the binder is built with null and keeps it.
     */
    private val reviewPresenter: ProgressButtonBinder by lazy {
        ProgressButtonBinder(
                lifecycleOwner,
                accessor,
                findCachedViewById(ViewIds.reviewOrderBtn) as ProgressButton?,
                listOf()
        )
    }

    /**
     * Created once per decorator and installed on the amount field in onStart together with
     * maxAmountFilter.
     */
    private val amountInputFilter = DecimalDigitsFilter(2)

    private val maxAmountFilter = MaxValueFilter(9_999_999F)

    // MARK:- Lifecycle of ScreenPresenter

    override fun clear() {
        // The base is cleared before the children. Reading the lazy properties here builds them if
        // they were never used.
        super.clear()
        buyPresenter.clear()
        reviewPresenter.clear()
    }

    /**
     * availableBalance drives both the seek bar and the amount field. Progress is amount × 100 −
     * 100, truncated by toInt, so 12.34 gives 1134, 1.00 gives 0 and a null amount gives 0.
     * BuyOrderContentReactor.onLoad applies the reverse mapping.
     */
    override fun refresh() {

        super.refresh()

        // Amount data observation

        accessor.availableBalance.observe(lifecycleOwner, Observer {
            (findCachedViewById(ViewIds.amountSB) as SBSeekBar?)?.let { seekBar ->

                // Here we calculate the progress

                val progress = it?.multiply(BigDecimal(100))?.subtract(BigDecimal(100))?.toInt() ?: 0

                // Just set progress value to view
                seekBar.setProgressSilently(progress)
            }

            (findCachedViewById(ViewIds.amountPTIET) as PriceTextInputEditText?)?.setValueWithoutWatcher(it)
        })

        // Null balances are ignored. The seek bar maximum uses the same mapping, so a balance of
        // 50.00 gives max 4900, which maps back to 50.00. The label shows the balance through
        // available_balance_format.
        accessor.balance.observe(lifecycleOwner, Observer {
            it?.let {
                (findCachedViewById(ViewIds.amountSB) as SBSeekBar?)?.let { seekBar ->
                    seekBar.max = it.multiply(BigDecimal(100)).toInt() - 100
                }
                (findCachedViewById(ViewIds.availableBalanceTV) as TextView?)?.let { textView ->
                    textView.text = activity.getString(
                            R.string.available_balance_format,
                            NumberFormatter.formatPrice(it)
                    )
                }
            }
        })

        // Only non-null totals update the shares label, and they are formatted with formatShares
        // rather than formatPrice.
        accessor.totalCost.observe(lifecycleOwner, Observer {
            it?.let {
                (findCachedViewById(ViewIds.numberOfSharesTV) as TextView?)?.let { textView ->
                    textView.text = activity.getString(
                            R.string.number_of_shares_format,
                            NumberFormatter.formatShares(it)
                    )
                }
            }
        })
    }

    /**
     * The base attaches first, then both child presenters receive the same root view. Touching
     * them here is what triggers their lazy construction.
     */
    override fun attachView(view: View) {
        super.attachView(view)
        buyPresenter.attachView(view)
        reviewPresenter.attachView(view)
    }

    /**
     * Assigning filters replaces any filters the amount field already had, and the same two filter
     * instances are reinstalled on each onStart. The repeated lookup of amountPTIET is answered
     * from the cache.
     */
    override fun onStart() {
        super.onStart()

        (findCachedViewById(ViewIds.valueOfSharesLabelTV) as TextView?)?.setText(
                R.string.label_value_of_shares
        )

        (findCachedViewById(ViewIds.buySellOrderDescTV) as TextView?)?.setText(
                R.string.buy_screen_desc
        )

        (findCachedViewById(ViewIds.walletIV) as RoundedProgressImageView?)?.drawableResId =
                R.drawable.ic_buy_sell_wallet

        (findCachedViewById(ViewIds.amountPTIET) as PriceTextInputEditText?)?.filters = (
                arrayOf(
                        amountInputFilter,
                        maxAmountFilter
                )
                )

        (findCachedViewById(ViewIds.amountPTIET) as PriceTextInputEditText?)?.formatAmountOnFocus = false
    }

    // MARK:- Lifecycle of BindingView

    override fun getView() = viewHost.view

    override fun setView(view: View) {
        viewHost.view = view
    }

    // Looks up child views of the bound view and caches them by id
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            val root = getView() ?: return null
            view = root.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
