/*
 * Declares the player fields a card event adds to MatchEvent; only playerName among them is
 * non-null.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

interface CardEvent : MatchEvent {
    override val id: String

    val playerId: String?

    // displayed name of player
    val playerName: String

    val playerShirtName: String?

    val playerUniform: String?
}
