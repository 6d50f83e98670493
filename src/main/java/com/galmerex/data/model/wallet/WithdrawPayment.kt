/*
 * Pairs an amount with an id for one withdrawal entry; neither may be null.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

data class WithdrawPayment(
    val amount: BigDecimal,
    val id: String
)
