/*
 * Holds a match's home and away totals plus the per-period breakdown.
 */
package com.galmerex.data.model.football

data class MatchScore(
    val home: Int,
    val away: Int,
    val periods: PeriodScores
)
