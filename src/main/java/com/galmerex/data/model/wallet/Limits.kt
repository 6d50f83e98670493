/*
 * Holds daily, weekly and monthly limit values as Float.
 */
package com.galmerex.data.model.wallet

data class Limits(
    val daily: Float,
    val weekly: Float,
    val monthly: Float
)
