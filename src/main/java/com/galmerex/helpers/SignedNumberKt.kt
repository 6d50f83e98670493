/*
 * Only positive values gain a "+"; negatives and zero keep whatever formatShares prints, and null
 * is passed to it unchanged.
 */
package com.galmerex.helpers

import java.math.BigDecimal

/**
 * Formats a share count with its sign, e.g. "+10.000" or "-5.000"; zero and null have none.
 */
fun BigDecimal?.formatWithSign(): String = when {
    this == null -> NumberFormatter.formatShares(null)
    signum() > 0 -> "+" + NumberFormatter.formatShares(this)
    else -> NumberFormatter.formatShares(this)
}
