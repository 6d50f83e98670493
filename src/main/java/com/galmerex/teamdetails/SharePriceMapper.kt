/*
 * Maps a possibly null team share to its price, giving null when there is no share.
 */
package com.galmerex.teamdetails

import com.galmerex.data.model.trading.TeamShare
import java.math.BigDecimal

internal object SharePriceMapper : (TeamShare?) -> BigDecimal? {

    override fun invoke(share: TeamShare?): BigDecimal? = share?.price
}
