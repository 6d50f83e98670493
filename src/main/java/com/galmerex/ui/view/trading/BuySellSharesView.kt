/*
 * Groups a buy and a sell TransactionButton from an inflated layout so callers can enable them
 * together and attach a click handler to each. Each method looks the buttons up by id on every
 * call, so the layout must contain both ids.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.galmerex.R
import com.galmerex.ViewIds

class BuySellSharesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.buy_sell_shares_view, this, true)
        orientation = VERTICAL
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabling this container alone does not disable its children, so the state is pushed to
        // each button explicitly.
        super.setEnabled(enabled)
        findViewById<TransactionButton>(ViewIds.buyShareTB).isEnabled = enabled
        findViewById<TransactionButton>(ViewIds.sellShareTB).isEnabled = enabled
    }

    fun setOnBuyClickListener(listener: View.OnClickListener) {
        findViewById<TransactionButton>(ViewIds.buyShareTB).setOnClickListener(listener)
    }

    fun setOnSellClickListener(listener: View.OnClickListener) {
        findViewById<TransactionButton>(ViewIds.sellShareTB).setOnClickListener(listener)
    }
}
