/*
 * Marker event of type SECOND_HALF that needs no arguments: it defaults to no team id,
 * MatchPlace.NONE, the fixed SECOND_HALF_ID, a Time whose first field is 45, and period FIRST_HALF
 * rather than a second-half period.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

class SecondHalfEvent(

    override val type: MatchEvent.Type = MatchEvent.Type.SECOND_HALF,

    override val time: Time = Time(45, 99, 99),

    override val teamType: MatchPlace? = MatchPlace.NONE,

    override val id: String = SECOND_HALF_ID,

    override val teamId: String? = null,

    override val period: Period? = Period.FIRST_HALF
) : MatchEvent {
    companion object {
        const val SECOND_HALF_ID = "SECOND_HALF_ID"
    }
}
