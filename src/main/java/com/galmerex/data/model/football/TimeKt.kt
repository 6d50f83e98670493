/*
 * Null-safe checks that place a match Time in a half or compare two times.
 */
@file:JvmName("TimeKt")

package com.galmerex.data.model.football

/**
 * A null receiver gives null minutes, which is not in 1..45, so the result is false; minute 0 is
 * false too.
 */
fun Time?.isFirstHalf(): Boolean {
    return this?.minutes in 1..45
}

fun Time?.isSecondHalf(): Boolean {
    return this?.minutes in 46..90
}

/**
 * Seconds are ignored, so 45:10+2 and 45:50+2 compare as equal, and a null on either side gives
 * false.
 */
fun Time?.isSameTime(time: Time?): Boolean {
    if (this == null) return false
    return time != null && minutes == time.minutes && additionalMinutes == time.additionalMinutes
}
