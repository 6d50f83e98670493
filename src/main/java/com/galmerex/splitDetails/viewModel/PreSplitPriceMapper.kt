/*
 * Extracts the pre-split share price from an owned share split, yielding null when the split is
 * null.
 */
package com.galmerex.splitDetails.viewModel

import com.galmerex.data.model.trading.OwnedShareSplit
import java.math.BigDecimal

object PreSplitPriceMapper : (OwnedShareSplit?) -> BigDecimal? {
    override fun invoke(split: OwnedShareSplit?): BigDecimal? {
        val result = split?.preSplitPrice
        return result
    }
}
