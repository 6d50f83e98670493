/*
 * Marker event of type SECOND_HALF_EXTRA built entirely from defaults: no team id,
 * MatchPlace.NONE, the fixed SECOND_HALF_EXTRA_ID, a Time whose first field is 105, and period
 * FIRST_OVERTIME_HALF, so its default period differs from its type's name.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

class SecondHalfExtraEvent(

    override val type: MatchEvent.Type = MatchEvent.Type.SECOND_HALF_EXTRA,

    override val time: Time = Time(105, 99, 99),

    override val teamType: MatchPlace? = MatchPlace.NONE,

    override val id: String = SECOND_HALF_EXTRA_ID,

    override val teamId: String? = null,

    override val period: Period? = Period.FIRST_OVERTIME_HALF
) : MatchEvent {
    companion object {
        const val SECOND_HALF_EXTRA_ID = "SECOND_HALF_EXTRA_ID"
    }
}
