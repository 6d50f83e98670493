/*
 * Request payload for a deposit: amount as Double, chosen provider, return URL.
 */
package com.galmerex.data.model.wallet.payment

class DepositBody(
    val amount: Double,
    val paymentProvider: SupportedPaymentProvider,
    val returnBackUrl: String
)
