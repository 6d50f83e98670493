/*
 * Adds a nullable price change to ProfitView and colors the text by its sign, recomputing the
 * color each time the value is set.
 */
package com.galmerex.ui.view.trading

import android.content.Context
import android.util.AttributeSet
import java.math.BigDecimal

class PriceChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProfitView(context, attrs, defStyleAttr) {
    var valueChange: BigDecimal? = null
        set(value) {
            field = value
            updateTextColor()
        }

    private fun colorForPrice(price: BigDecimal?): Int {
        // Comparisons use compareTo, so zero at any scale, such as 0.00, falls through to
        // noChangeColor.
        return when {
            price == null -> noPriceColor
            price < BigDecimal.ZERO -> lossColor
            price > BigDecimal.ZERO -> growthColor
            else -> noChangeColor
        }
    }

    override fun updateTextColor() {
        setTextColor(colorForPrice(valueChange))
    }
}
