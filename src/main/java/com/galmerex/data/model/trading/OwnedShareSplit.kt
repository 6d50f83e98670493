/*
 * Describes one split on a holding: its date, amounts and prices before and after, an optional
 * balance adjustment, and a sharesAmountDiff that is never null.
 */
package com.galmerex.data.model.trading

import org.joda.time.DateTime
import java.io.Serializable
import java.math.BigDecimal

data class OwnedShareSplit(
        val splitId: String,
        val date: DateTime,
        val postSplitAmount: BigDecimal?,
        val preSplitAmount: BigDecimal?,
        val sharesAmountDiff: BigDecimal,
        val preSplitPrice: BigDecimal?,
        val postSplitPrice: BigDecimal?,
        val balanceAdjustment: BigDecimal?
) : Serializable
