/*
 * Reads the invested sum from an owned share, or null when no share is given.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.OwnedShare
import java.math.BigDecimal

internal object OwnedShareInvested : Function1<OwnedShare?, BigDecimal?> {
    override fun invoke(share: OwnedShare?): BigDecimal? = share?.invested
}
