/*
 * Result of repeating a payment: its stage, both transaction ids and optional 3-D Secure data.
 */
package com.galmerex.data.model.wallet

data class RepeatPayment(
        val threeDSecure: ThreeDSecure? = null,
        val stage: PaymentStage?,
        val transactionId: String,
        val remoteTransactionId: String
)
