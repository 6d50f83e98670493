/*
 * Carries a scored goal: the scorer's name with an optional id, uniform and shirt name, the same
 * optional fields for an assisting player, and the goal number, penalty and own-goal details.
 */
package com.galmerex.data.model.football.matchDetails.matchEvents

import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent.Type
import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time
import com.galmerex.data.model.football.matchDetails.MatchPlace
import e.a.a.mapping.DataKey

/**
 * As a data class it compares by all fields. goalNumber and teamPenaltyNumber default to 0, and
 * penalty and ownGoal to false. Unlike the half markers, teamId is non-null and type has no
 * default.
 */
data class GoalEvent(
    @DataKey
    override val id: String,

    val playerName: String,
    val playerId: String?,
    val playerUniform: String?,
    val playerShirtName: String?,

    val assistingPlayerName: String?,
    val assistingPlayerId: String?,
    val assistingPlayerUniform: String?,
    val assistingPlayerShirtName: String?,

    val goalNumber: Int = 0,
    val penalty: Boolean = false,
    val ownGoal: Boolean = false,
    val teamPenaltyNumber: Int = 0,

    override val time: Time,
    override val teamType: MatchPlace?,
    override val teamId: String,
    override val period: Period?,

    override val type: Type
) : MatchEvent
