/*
 * Each helper scans a match's event list for one event type whose player id equals the given
 * player's; a null player matches nothing, and a null list counts as empty except in the two
 * substitution checks, whose list is non-null.
 */
package com.galmerex.helpers

import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.GoalEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.RedCardEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.YellowCardEvent
import com.galmerex.ui.view.match.pitch.view.RedCardData
import com.galmerex.matchdetails.formatting.formatPeriodTime

/**
 * Goals the player scored for his side (own goals not counted).
 */
fun countGoalsByPlayer(player: Player?, events: List<MatchEvent>?): Int =
    events.orEmpty().count { it is GoalEvent && !it.ownGoal && player != null && it.playerId == player.playerId }

/**
 * The ownGoal complement of countGoalsByPlayer: together they split a player's GoalEvents, so no
 * goal is counted by both.
 */
fun countOwnGoalsByPlayer(player: Player?, events: List<MatchEvent>?): Int =
    events.orEmpty().count { it is GoalEvent && it.ownGoal && player != null && it.playerId == player.playerId }

/**
 * any stops at the first yellow card, so two yellows give the same true as one.
 */
fun hasYellowCard(player: Player?, events: List<MatchEvent>?): Boolean =
    events.orEmpty().any { it is YellowCardEvent && player != null && it.playerId == player.playerId }

/**
 * A red card shown to the player, and whether it came from a second yellow.
 */
fun getCardState(player: Player?, events: List<MatchEvent>?): RedCardData {
    // Only the first red card event for the player is read; with none, the result is
    // RedCardData(false, false).
    val red = events.orEmpty().firstOrNull { it is RedCardEvent && player != null && it.playerId == player.playerId } as RedCardEvent?
    return RedCardData(red != null, red?.isSecondYellow == true)
}

/**
 * Matches the incoming id, while hasSubstitutionOut below matches playerOutId.
 */
fun hasSubstitutionIn(player: Player?, events: List<MatchEvent>): Boolean =
    events.any { it is SubstitutionEvent && player != null && it.playerInId == player.playerId }

fun hasSubstitutionOut(player: Player?, events: List<MatchEvent>): Boolean =
    events.any { it is SubstitutionEvent && player != null && it.playerOutId == player.playerId }

/**
 * The time the player was substituted off, e.g. "67'"; null when he was not.
 */
fun getSubstitutionInTime(player: Player?, events: List<MatchEvent>?): String? =
    (events.orEmpty().firstOrNull { it is SubstitutionEvent && player != null && it.playerOutId == player.playerId } as SubstitutionEvent?)?.time?.formatPeriodTime()
