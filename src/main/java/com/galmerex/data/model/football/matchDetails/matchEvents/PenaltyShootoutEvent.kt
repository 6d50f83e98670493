/*
 * Marker event of type PENALTY_SHOOTOUT: every constructor parameter has a default, so a
 * no-argument call yields an event with no team id, MatchPlace.NONE, the fixed
 * PENALTY_SHOOTOUT_ID, a Time whose first field is 120, and period SECOND_OVERTIME_HALF.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

class PenaltyShootoutEvent(

    override val type: MatchEvent.Type = MatchEvent.Type.PENALTY_SHOOTOUT,

    override val time: Time = Time(120, 99, 99),

    override val teamType: MatchPlace? = MatchPlace.NONE,

    override val id: String = PENALTY_SHOOTOUT_ID,

    override val teamId: String? = null,

    override val period: Period? = Period.SECOND_OVERTIME_HALF
) : MatchEvent {
    companion object {
        const val PENALTY_SHOOTOUT_ID = "PENALTY_SHOOTOUT_ID"
    }
}
