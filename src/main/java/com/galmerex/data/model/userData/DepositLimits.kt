/*
 * Holds daily, weekly and monthly deposit limits as nullable Floats, so any of the periods may
 * have no value.
 */
package com.galmerex.data.model.userData

data class DepositLimits(val daily: Float?, val weekly: Float?, val monthly: Float?)
