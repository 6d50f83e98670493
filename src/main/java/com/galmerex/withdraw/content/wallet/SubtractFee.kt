/*
 * Returns p1 minus p2, and a null p2 leaves p1 unchanged, so 100 and 2.5 give 97.5 while 100 and
 * null give 100.
 */
package com.galmerex.withdraw.content.wallet

import java.math.BigDecimal

internal object SubtractFee : (BigDecimal?, BigDecimal?) -> BigDecimal? {

    override fun invoke(p1: BigDecimal?, p2: BigDecimal?): BigDecimal? {
        return p2?.let { p1?.subtract(it) } ?: p1
    }
}
