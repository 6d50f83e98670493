/*
 * Holds one team's owned-share position as BigDecimal figures. teamId carries the DataKey
 * annotation, and only averagePricePerShare is non-null.
 */
package com.galmerex.data.model.trading

import e.a.a.mapping.DataKey
import java.io.Serializable
import java.math.BigDecimal

data class OwnedShare(
        @DataKey val teamId: String,
        val amount: BigDecimal?,
        val profit: BigDecimal?,
        val invested: BigDecimal?,
        val averagePricePerShare: BigDecimal,
        val equity: BigDecimal?,
        val fee: BigDecimal?,
        val profitPercent: BigDecimal?
) : Serializable
