/*
 * Pairs each preset share of available balance with its whole percent and its fraction.
 */
package com.galmerex.data.model.trading

import java.math.BigDecimal

enum class PercentageAvailableBalance(val value: Int, val percentage: BigDecimal) {
    /**
     * These double literals are exact in binary, so each BigDecimal holds exactly the fraction
     * shown.
     */
    TOTAL_25_PERCENTS(25, BigDecimal(0.25)),
    TOTAL_50_PERCENTS(50, BigDecimal(0.50)),
    TOTAL_75_PERCENTS(75, BigDecimal(0.75)),
    TOTAL_100_PERCENTS(100, BigDecimal(1.0))
}
