/*
 * Carries a deposit amount together with a payment method id and cv2.
 */
package com.galmerex.data.model.wallet

data class CardDepositData(
    val amount: Double,
    val paymentMethodId: String,
    val cv2: String
)
