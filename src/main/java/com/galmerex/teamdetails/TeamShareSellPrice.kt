/*
 * Returns the sell price of a team share, or null when the share is null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

internal object TeamShareSellPrice : Function1<TeamShare?, BigDecimal?> {
    override fun invoke(share: TeamShare?): BigDecimal? = share?.sellPrice
}
