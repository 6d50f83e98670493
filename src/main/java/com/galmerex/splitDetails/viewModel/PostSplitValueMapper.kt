/*
 * Computes the post-split holding value as price times amount, or null if the split or either
 * figure is missing; for example 2.50 times 4 gives 10.00.
 */
package com.galmerex.splitDetails.viewModel

import com.galmerex.data.model.trading.OwnedShareSplit
import java.math.BigDecimal

object PostSplitValueMapper : (OwnedShareSplit?) -> BigDecimal? {
    override fun invoke(split: OwnedShareSplit?): BigDecimal? {
        val result = if (split?.postSplitPrice != null && split.postSplitAmount != null) split.postSplitPrice?.multiply(split.postSplitAmount) else null
        return result
    }
}
