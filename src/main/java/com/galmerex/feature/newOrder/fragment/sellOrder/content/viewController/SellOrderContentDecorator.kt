/*
 * Keeps the sell form's seek bar, amount field and two balance labels in step with the amount
 * state it is given. attachView must run first: it stores the view that every later lookup uses
 * and hands it to the amount input and the review button binder. onStart sets the value label's
 * text, and refresh registers observers on three LiveData values of the shared accessor. Those
 * observers write into the views only while lifecycleOwner is active.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController

import javax.inject.Inject
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.data.model.trading.Order
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.helpers.NumberFormatter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.order.di.module.ContentViewModel
import com.galmerex.placeorder.view.AmountInputView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBSeekBar

/**
 * Shows the shares to sell, the shares owned and the value of the sale.
 */
class SellOrderContentDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val activity: AppCompatActivity,
        private val accessor: ContentViewModel.AmountState
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Created on first use, for the SELL side, with the same owner, activity and accessor as this
     * class; its two trailing arguments are empty lambdas.
     */
    private val sellPresenter by lazy { AmountInputView(Order.Action.SELL, lifecycleOwner, activity, accessor, {}, {}) }

    private val reviewPresenter by lazy {
        // The button is looked up when this is first used, so nothing may touch reviewPresenter
        // before super.attachView has stored the view, or the lookup returns null.
        ProgressButtonBinder(lifecycleOwner, accessor, view?.findViewById<ProgressButton>(ViewIds.reviewOrderBtn), listOf())
    }

    override fun clear() {
        super.clear()
        sellPresenter.clear()
        reviewPresenter.clear()
    }

    override fun attachView(view: View) {
        // Must come before the presenters' attachView calls, since reviewPresenter's first use
        // reads the stored view.
        super.attachView(view)
        sellPresenter.attachView(view)
        reviewPresenter.attachView(view)
    }

    override fun onStart() {
        // Done on every start, so the label shows this text whatever the layout set before.
        view?.findViewById<TextView>(ViewIds.valueOfSharesLabelTV)?.setText(R.string.label_equity)
    }

    override fun refresh() {
        // Progress p stands for p / 1000 shares, so the bar moves in the smallest step.
        accessor.totalCost.observe(lifecycleOwner, Observer {
            // The seek bar and amount field both follow totalCost, so they always show the same
            // quantity. A null cost sets progress 0; 2.5 gives 2500, and digits past the third
            // decimal are cut, so 1.2345 gives 1234.
            view?.findViewById<SBSeekBar>(ViewIds.amountSB)?.setProgressSilently(it?.movePointRight(3)?.toInt() ?: 0)
            view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)?.setValueWithoutWatcher(it)
        })
        accessor.totalValue.observe(lifecycleOwner, Observer {
            it ?: return@Observer
            // The max uses the same scale as progress, so a value of 12 allows progress up to
            // 12000; a null value leaves both the max and the label unchanged.
            view?.findViewById<SBSeekBar>(ViewIds.amountSB)?.max = it.movePointRight(3).toInt()
            view?.findViewById<TextView>(ViewIds.availableBalanceTV)?.text =
                    activity.getString(R.string.number_of_shares_format, NumberFormatter.formatShares(it))
        })
        accessor.availableBalance.observe(lifecycleOwner, Observer {
            // No null check here, so a null reaches formatPrice as it is.
            view?.findViewById<TextView>(ViewIds.numberOfSharesTV)?.text = NumberFormatter.formatPrice(it)
        })
    }
}
