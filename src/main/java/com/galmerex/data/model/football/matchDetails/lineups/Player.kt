/*
 * Describes one player in a match lineup: display and shirt names, optional position and
 * formation, uniform, and whether they started or are on the pitch.
 */
package com.galmerex.data.model.football.matchDetails.lineups

import e.a.a.mapping.DataKey

data class Player(
        @DataKey
        val id: String,
        val displayName: String,
        val formation: Int?,
        val isOnPitch: Boolean,
        val playerId: String,
        val position: PlayerPosition?,
        val shirtName: String,
        val startingLineup: Boolean,
        val uniform: Long
)
