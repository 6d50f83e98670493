/*
 * Converts one match-event snapshot into the MatchEvent subclass selected by its "type" child, or
 * into null when the type is not recognised.
 */
package com.galmerex.data.firebase.ledger

import e.a.a.mapping.getMappedValueWithConstructor
import com.google.firebase.database.DataSnapshot
import com.galmerex.data.model.football.matchDetails.matchEvents.GoalEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.RedCardEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.SubstitutionEvent
import com.galmerex.data.model.football.matchDetails.matchEvents.YellowCardEvent

fun DataSnapshot.mapToMatchEvent(): MatchEvent? {
    val event = child("type")
    // Compares the raw value of the type child against each type's jsonName; an absent type child
    // has a null value and ends in the else branch.
    return when (event.value) {
        // Goals, missed penalties, shootout misses and shootout goals all map to GoalEvent, so
        // these four kinds share one class.
        MatchEvent.Type.GOAL.jsonName,
        MatchEvent.Type.MISSED_PENALTY.jsonName,
        MatchEvent.Type.PENALTY_SHOOTOUT_MISS.jsonName,
        MatchEvent.Type.PENALTY_SHOOTOUT_GOAL.jsonName -> getMappedValueWithConstructor(GoalEvent::class)

        // For example, a type equal to YELLOW_CARD.jsonName gives a YellowCardEvent built from the
        // whole snapshot.
        MatchEvent.Type.YELLOW_CARD.jsonName -> getMappedValueWithConstructor(YellowCardEvent::class)
        MatchEvent.Type.RED_CARD.jsonName -> getMappedValueWithConstructor(RedCardEvent::class)
        MatchEvent.Type.SUBSTITUTION.jsonName -> getMappedValueWithConstructor(SubstitutionEvent::class)
        else -> null
    }
}
