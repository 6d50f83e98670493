/*
 * Picks a share's sell price, giving null when no share is present.
 */
package com.galmerex.di.matchoverview

import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

internal object SellPriceSelector : (TeamShare?) -> BigDecimal? {
    override fun invoke(teamShare: TeamShare?): BigDecimal? = teamShare?.sellPrice
}
