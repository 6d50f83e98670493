/*
 * Holds two nullable strings, md and pares, for resuming a payment.
 */
package com.galmerex.data.model.wallet

data class ResumePaymentData(
        val md: String?,
        val pares: String?
)
