/*
 * Swaps home and away values; a null statistic stays null.
 */
@file:JvmName("StatisticsKt")

package com.galmerex.data.model.football.matchDetails

fun Statistic?.revert(): Statistic? {
    if (this == null) return null
    return Statistic(away, home)
}
