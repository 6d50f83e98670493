/*
 * Returns the buy price of a team share, or null when the share is null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

internal object TeamShareBuyPrice : Function1<TeamShare?, BigDecimal?> {
    override fun invoke(share: TeamShare?): BigDecimal? = share?.buyPrice
}
