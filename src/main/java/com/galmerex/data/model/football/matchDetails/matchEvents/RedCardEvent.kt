/*
 * Holds one red card as an immutable data class; the player fields override CardEvent members, and
 * teamId is non-null, narrowing MatchEvent's nullable teamId.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
import e.a.a.mapping.DataKey

data class RedCardEvent(

        @DataKey
        override val id: String,

        override val playerId: String?,

        override val playerName: String,

        override val playerUniform: String?,

        override val playerShirtName: String?,

        override val time: Time,

        override val teamType: MatchPlace?,

        override val teamId: String,

        override val period: Period?,

        val isSecondYellow: Boolean = false
) : CardEvent {

    /**
     * Because it is declared in the body rather than the constructor, type stays out of the
     * generated equals, hashCode, copy and toString.
     */
    override val type: MatchEvent.Type = MatchEvent.Type.RED_CARD
}
