/*
 * Gives a marker event for first-half extra time, with every field defaulted.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent.Type
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

/**
 * FirstHalfExtraEvent() yields type FIRST_HALF_EXTRA, Time(90, 99, 99), MatchPlace.NONE, no team
 * id and FIRST_HALF_EXTRA_ID. It is not a data class, so equality is by reference only.
 */
class FirstHalfExtraEvent(
        override val type: Type = Type.FIRST_HALF_EXTRA,
        override val time: Time = Time(90, 99, 99),
        override val teamType: MatchPlace? = MatchPlace.NONE,
        override val id: String = FIRST_HALF_EXTRA_ID,
        override val teamId: String? = null,
        override val period: Period? = Period.SECOND_HALF,
): MatchEvent {
    companion object {
        /**
         * Default id shared by every instance built without an id argument.
         */
        const val FIRST_HALF_EXTRA_ID = "FIRST_HALF_EXTRA_ID"
    }
}
