/*
 * Serializable match status snapshot with an optional status, Period and match Time; isActive
 * defaults to false when not given.
 */
package com.galmerex.data.model.football.matchDetails

import com.galmerex.data.model.football.Period
import com.galmerex.data.model.football.Time

import java.io.Serializable

data class EventStatus(
    val matchStatus: MatchStatus?,
    val period: Period?,
    val isActive: Boolean = false,
    val matchTime: Time?
) : Serializable
