/*
 * Summary of one match: its two teams, score, start date and EventStatus, plus optional stage id,
 * group id and temporary home and away team names. The four optional values default to null, so
 * callers may leave them out. The class is Serializable, and the EventStatus it holds is
 * Serializable too. Two null-safe extensions below answer status questions from it.
 */
package com.galmerex.data.model.football.matchDetails

import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Team

import e.a.a.mapping.ChildPath
import e.a.a.mapping.DataKey

import java.io.Serializable

import org.joda.time.DateTime

data class MatchOverview(
    @DataKey val matchId: String,
    @ChildPath(path = "teams/home") val homeTeam: Team?,
    @ChildPath(path = "teams/away") val awayTeam: Team?,
    val score: Score?,
    val startDate: DateTime?,
    val eventStatus: EventStatus?,
    @ChildPath(path = "stage/id") val stageId: String? = null,
    @ChildPath(path = "group/id") val groupId: String? = null,
    @ChildPath(path = "temporaryTeams/home") val homeTemporaryTeamName: String? = null,
    @ChildPath(path = "temporaryTeams/away") val awayTemporaryTeamName: String? = null

) : Serializable
/**
 * A null receiver, eventStatus or matchStatus compares unequal to FINISHED, so the result is
 * false.
 */
fun MatchOverview?.isFinished() = this?.eventStatus?.matchStatus == MatchStatus.FINISHED
/**
 * Any null result from isStartedOrFinished becomes false, so callers always get a Boolean.
 */
fun MatchOverview?.isStartedOrFinished() = this?.eventStatus?.matchStatus.isStartedOrFinished
    ?: false
