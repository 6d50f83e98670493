/*
 * Reads the average price paid per share from an owned share; a null share gives null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare
import java.math.BigDecimal

internal object OwnedShareAveragePrice : Function1<OwnedShare?, BigDecimal?> {
    override fun invoke(share: OwnedShare?): BigDecimal? = share?.averagePricePerShare
}
