/*
 * Returns the profit of an owned share, giving null when the share is null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare
import java.math.BigDecimal

internal object OwnedShareProfit : Function1<OwnedShare?, BigDecimal?> {
    override fun invoke(share: OwnedShare?): BigDecimal? = share?.profit
}
