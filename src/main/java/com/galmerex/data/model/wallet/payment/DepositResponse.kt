/*
 * Deposit reply carrying a single URL returned by the server.
 */
package com.galmerex.data.model.wallet.payment

data class DepositResponse(
    val url: String
)
