/*
 * Enumerates the four stages a payment can reach, from completion to failure.
 */
package com.galmerex.data.model.wallet

enum class PaymentStage {
    COMPLETE,
    THREE_D_SECURE,
    MANUAL_REVIEW_REQUIRED,
    FAIL
}
