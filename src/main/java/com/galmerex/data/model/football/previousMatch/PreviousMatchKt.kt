/*
 * Builds display text for a PreviousMatch from both teams' scores.
 */
@file:JvmName("PreviousMatchKt")

package com.galmerex.data.model.football.previousMatch

fun PreviousMatch.getMatchScore(): String = "$score-${opponent.score}"

/**
 * The team's own score comes first, so a score of 2, an opponent score of 1 and abbreviation ABC
 * give "2-1 v ABC".
 */
fun PreviousMatch.getMatchSummary(): String? =
    getMatchScore()?.let {
        return "$it v ${opponent.abbreviation}"
    }
