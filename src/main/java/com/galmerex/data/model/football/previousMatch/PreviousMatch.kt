/*
 * Holds one earlier match from the team's side: its own score, its outcome, home or away, and its
 * start time, with opponent details kept separately.
 */
package com.galmerex.data.model.football.previousMatch

import e.a.a.mapping.DataKey
import java.io.Serializable
import org.joda.time.DateTime

data class PreviousMatch(
    @DataKey
    val id: String,
    val opponent: PreviousMatchOpponent,
    val playedAs: HostType,
    val result: ResultType,
    val score: Long,
    val startDate: DateTime
): Serializable
