/*
 * Extracts the balance adjustment from an owned share split, yielding null when the split itself
 * is null.
 */
package com.galmerex.splitDetails.viewModel

import com.galmerex.data.model.trading.OwnedShareSplit
import java.math.BigDecimal

object BalanceAdjustmentMapper : (OwnedShareSplit?) -> BigDecimal? {
    override fun invoke(split: OwnedShareSplit?): BigDecimal? {
        val result = split?.balanceAdjustment
        return result
    }
}
