/*
 * Pairs a list of ForcedWithdrawal entries, which may be empty, with a freeToWithdraw BigDecimal
 * amount.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

data class NetDepositResponse(
    val forcedWithdraws: List<ForcedWithdrawal>,
    val freeToWithdraw: BigDecimal
)
