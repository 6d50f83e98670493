/*
 * One team's league-table row: rank, optional rank change, points, results and goal difference.
 */
package com.galmerex.data.model.football.league

data class TableTeamRanking(
    val position: Int,
    val positionChange: Int?,
    val points: Int,
    val played: Int,
    val won: Int,
    val draw: Int,
    val lost: Int,
    val goalsDifference: Int
)
