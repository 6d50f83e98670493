/*
 * Holds the next match winner's id and name, either of which may be null.
 */
package com.galmerex.data.model.football.matchDetails

data class MatchPredicate(
    val nextMatchWinnerId: String?,
    val nextMatchWinnerName: String?
)
