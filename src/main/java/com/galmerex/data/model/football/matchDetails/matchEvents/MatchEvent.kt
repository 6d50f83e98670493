/*
 * Defines what every match timeline event provides: a Time, a String id overriding the one from
 * Identifiable, and a team side, team id, Type tag and Period, all four nullable here, so callers
 * must handle any of them being absent.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.brimedor.firebaseLiveData.data.Identifiable
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace

interface MatchEvent : Identifiable {

    val time: Time

    override val id: String

    val teamType: MatchPlace?

    val teamId: String?

    enum class Type(val jsonName: String) {
        // Each jsonName is spelled exactly like its constant, so name and jsonName give the same
        // string for every entry.
        GOAL("GOAL"),
        YELLOW_CARD("YELLOW_CARD"),
        RED_CARD("RED_CARD"),
        SUBSTITUTION("SUBSTITUTION"),
        FIRST_HALF("FIRST_HALF"),
        SECOND_HALF("SECOND_HALF"),
        FIRST_HALF_EXTRA("FIRST_HALF_EXTRA"),
        SECOND_HALF_EXTRA("SECOND_HALF_EXTRA"),
        PENALTY_SHOOTOUT("PENALTY_SHOOTOUT"),
        PENALTY_SHOOTOUT_GOAL("PENALTY_SHOOTOUT_GOAL"),
        PENALTY_SHOOTOUT_MISS("PENALTY_SHOOTOUT_MISS"),
        MISSED_PENALTY("MISSED_PENALTY")
    }

    val type: Type?

    val period: Period?
}
