/*
 * Reads the amount held from an owned share, yielding null when the share itself is null.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare
import java.math.BigDecimal

internal object OwnedShareAmount : Function1<OwnedShare?, BigDecimal?> {
    override fun invoke(share: OwnedShare?): BigDecimal? = share?.amount
}
