/*
 * Bundles daily and weekly market figures as nullable BigDecimals and is Serializable; only change
 * defaults to null, so the other eight values must be passed.
 */
package com.galmerex.data.model.trading

import java.io.Serializable
import java.math.BigDecimal

data class MarketIndicators(
    val dailyHigh: BigDecimal?,
    val dailyLow: BigDecimal?,
    val dailyVolume: BigDecimal?,
    val changePercentage: BigDecimal?,
    val weeklyHigh: BigDecimal?,
    val weeklyLow: BigDecimal?,
    val weeklyVolume: BigDecimal?,
    val capacity: BigDecimal?,
    val change: BigDecimal? = null
) : Serializable
