/*
 * Pairs net and forced-withdraw BigDecimal amounts with a payment method id.
 */
package com.galmerex.data.model.wallet

import java.math.BigDecimal

data class ForcedWithdrawal(
    val net: BigDecimal,
    val forcedWithdraw: BigDecimal,
    val paymentMethodId: String
)
