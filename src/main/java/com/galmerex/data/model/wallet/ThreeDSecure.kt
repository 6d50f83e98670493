/*
 * Holds the redirect URL and pareq string that RepeatPayment carries for 3-D Secure.
 */
package com.galmerex.data.model.wallet

data class ThreeDSecure(
        val redirectUrl: String,
        val pareq: String
)
