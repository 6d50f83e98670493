/*
 * Pairs a stake amount with the amount to release; either may be null.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

data class StakeData(
        val stake: BigDecimal?,
        val stakeToRelease: BigDecimal?
)
