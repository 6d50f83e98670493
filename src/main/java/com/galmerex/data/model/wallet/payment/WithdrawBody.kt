/*
 * Withdrawal request payload; the amount is a BigDecimal and the provider is a plain string.
 */
package com.galmerex.data.model.wallet.payment

import java.math.BigDecimal

data class WithdrawBody(
    val amount: BigDecimal,
    val paymentProvider: String
)
