/*
 * Turns seek bar positions into share quantities for the sell form, reports them to the value
 * listener and mirrors each one into the amount field. attachView hands the view to the review
 * form. onLoad needs the view already attached, because it installs the seek bar listener on that
 * view.
 */
package com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController

import javax.inject.Inject
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.order.di.module.ContentViewModel
import com.galmerex.placeorder.view.ReviewOrderFormView
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.SBSeekBar
import java.math.BigDecimal

/**
 * Turns seek bar moves and the amount field into the number of shares to sell.
 */
class SellOrderContentReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: ContentViewModel.ValueListener
) : ContentPresenter, BindingView by ViewHolder() {

    /**
     * Built on first use with the same listener that receives the seek bar's quantities.
     */
    private val presenter: ReviewOrderFormView by lazy { ReviewOrderFormView(events) }

    override fun clear() {
        super.clear()
        presenter.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        presenter.attachView(view)
    }

    override fun onLoad() {
        // Looked up once, when the listener is installed, and reused on every move.
        val amount = view?.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET)
        // Progress p stands for p / 1000 shares.
        view?.findViewById<SBSeekBar>(ViewIds.amountSB)?.setOnProgressChanged {
            // Progress 1234 becomes 1.234 shares.
            val value = BigDecimal(it).movePointLeft(3)
            // Passes whether the amount field has focus, and false when the field is missing.
            events.onQuantityChanged(amount?.isFocused ?: false, value)
            amount?.setValueWithoutWatcher(value)
        }
    }
}
