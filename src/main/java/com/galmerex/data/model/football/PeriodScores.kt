/*
 * Groups scores by period, where only the first half is required and later periods default to
 * null.
 */
package com.galmerex.data.model.football

data class PeriodScores(
    val firstHalf: Score,
    val secondHalf: Score? = null,
    val firstOvertime: Score? = null,
    val secondOvertime: Score? = null,
    val shootoutPenalties: Score? = null
)
