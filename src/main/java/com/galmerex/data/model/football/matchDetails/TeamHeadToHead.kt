/*
 * Holds a team's head-to-head win and goal counts.
 */
package com.galmerex.data.model.football.matchDetails

data class TeamHeadToHead(
    val wins: Int,
    val goals: Int
)
