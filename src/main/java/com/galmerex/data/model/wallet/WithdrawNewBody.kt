/*
 * Groups several withdrawal payments, each an id with an amount, into one body.
 */
package com.galmerex.data.model.wallet

data class WithdrawNewBody(
    val paymentMethods: List<WithdrawPayment>
)
