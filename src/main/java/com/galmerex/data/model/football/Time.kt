/*
 * Holds a mutable match clock in which seconds and additional minutes default to zero.
 */
package com.galmerex.data.model.football

data class Time(
    var minutes: Int,
    var seconds: Int = 0,
    var additionalMinutes: Int = 0
)
