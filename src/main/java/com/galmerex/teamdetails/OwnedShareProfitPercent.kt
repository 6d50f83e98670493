/*
 * Returns the profit percentage of an owned share; a null share gives null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare
import java.math.BigDecimal

internal object OwnedShareProfitPercent : Function1<OwnedShare?, BigDecimal?> {
    override fun invoke(share: OwnedShare?): BigDecimal? = share?.profitPercent
}
