/*
 * Returns the market change of a team share; null if the share or its market is missing.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

internal object TeamShareChange : Function1<TeamShare?, BigDecimal?> {
    override fun invoke(share: TeamShare?): BigDecimal? = share?.market?.change
}
