/*
 * Records one yellow card as a CardEvent, carrying the carded player's required name and optional
 * details plus match time, team and period.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import e.a.a.mapping.DataKey
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
data class YellowCardEvent(
    @DataKey override val id: String,
    override val playerName: String,
    override val playerId: String?,
    override val playerUniform: String?,
    override val playerShirtName: String?,
    override val time: Time,
    override val teamType: MatchPlace?,
    override val teamId: String,
    override val period: Period?
) : CardEvent {
    /**
     * Fixed to YELLOW_CARD in the body, so equals and copy ignore it.
     */
    override val type: MatchEvent.Type = MatchEvent.Type.YELLOW_CARD
}
