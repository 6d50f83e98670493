/*
 * Computes the pre-split holding value as price times amount, or null if the split or either
 * figure is missing; for example 10.00 times 2 gives 20.00.
 */
package com.galmerex.splitDetails.viewModel

import com.galmerex.data.model.trading.OwnedShareSplit
import java.math.BigDecimal

object PreSplitValueMapper : (OwnedShareSplit?) -> BigDecimal? {
    override fun invoke(split: OwnedShareSplit?): BigDecimal? {
        val result = if (split?.preSplitPrice != null && split.preSplitAmount != null) split.preSplitPrice?.multiply(split.preSplitAmount) else null
        return result
    }
}
