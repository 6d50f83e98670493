/*
 * Holds one team's four nullable match figures, each shown in its own view.
 */
package com.galmerex.match.stock

import java.math.BigDecimal

data class MatchStockData(
    val preMatchPrice: BigDecimal?,
    val afterMatchPrice: BigDecimal?,
    val profitAmount: BigDecimal?,
    val profitPercentage: BigDecimal?
)
