/*
 * Gives a fixed marker event for the start of the first half, with every field defaulted.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent.Type
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

/**
 * FirstHalfEvent() yields type FIRST_HALF, Time(0, 0, 0), MatchPlace.NONE, no team id and
 * FIRST_HALF_ID. It is not a data class, so two such instances are equal only by reference.
 */
class FirstHalfEvent(
        override val type: Type = Type.FIRST_HALF,
        override val time: Time = Time(0, 0, 0),
        override val teamType: MatchPlace? = MatchPlace.NONE,
        override val id: String = FIRST_HALF_ID,
        override val teamId: String? = null,
        override val period: Period? = Period.FIRST_HALF,
) : MatchEvent {
    companion object {
        /**
         * Default id shared by every instance built without an id argument.
         */
        const val FIRST_HALF_ID = "FIRST_HALF_ID"
    }
}
