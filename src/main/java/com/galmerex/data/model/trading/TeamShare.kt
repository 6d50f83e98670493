/*
 * Carries a team's price, buy price and sell price along with its trading status and market data,
 * each of which may be null.
 */
package com.galmerex.data.model.trading

import java.io.Serializable
import java.math.BigDecimal

data class TeamShare(
        val price: BigDecimal?,
        val buyPrice: BigDecimal?,
        val sellPrice: BigDecimal?,
        val tradingStatus: TradingStatus?,
        val market: MarketIndicators?
) : Serializable
