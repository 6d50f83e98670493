/*
 * Builds the average price text for the summary row by dividing the precise share value by the
 * processed amount and formatting the quotient as a price.
 */
package com.galmerex.h.t.summary.items.rows

import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.h.t.summary.items.model.UiText
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Never returns null despite the nullable type; a missing input yields Text(null).
 */
fun Order.toSummary(): UiText? {
    return averagePriceText()
}

private fun Order.averagePriceText(): UiText {
    val shares = this.preciseSharesValue
    val amount = this.processedAmount
    if (shares != null && amount != null) {
        // nothing processed yet: show zero instead of dividing by zero
        val price: BigDecimal = if (amount.signum() == 0) {
            BigDecimal.ZERO
        } else shares.divide(amount, RoundingMode.HALF_EVEN)
        return UiText.Text(NumberFormatter.formatPrice(price))
    }
    return UiText.Text(null)
}
