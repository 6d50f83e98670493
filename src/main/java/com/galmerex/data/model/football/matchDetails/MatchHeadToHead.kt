/*
 * Head-to-head totals for a pairing: wins, home wins, away wins and draws.
 */
package com.galmerex.data.model.football.matchDetails

data class MatchHeadToHead(
    val wins: Int,
    val homeWins: Int,
    val awayWins: Int,
    val draws: Int
)
