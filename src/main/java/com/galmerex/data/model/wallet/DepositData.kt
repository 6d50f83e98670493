/*
 * Carries deposit data: amount, payment method id, cv2, a nullable payment type and an origin.
 */
package com.galmerex.data.model.wallet

data class DepositData(
    val amount: Double,
    val paymentMethodId: String,
    val cv2: String,
    val type: PaymentType?,
    val origin: String
)
