package com.galmerex.data.firebase.orders

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import javax.inject.Inject
import javax.inject.Singleton

/** Generates queries relating to match events  */
@Singleton
class MatchEventQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * Create a query that provides match events for a specific match
     *
     * @param matchId match id
     * @return the match events query
     */
    fun matchEventsQuery(matchId: String): Query {
        // The path is details/matches/events/soccer/matchId, and every event for the match is a
        // child of that node.
        return database.reference
                .child("details")
                .child("matches")
                .child("events")
                .child("soccer")
                .child(matchId)
    }

    /**
     * The result is filtered on the "type" child against the substitution JSON name, so only
     * substitution events under this match are returned.
     */
    fun substitutionEventsQuery(matchId: String): Query {
        // This builds on matchEventsQuery, so both always read the same match node.
        return matchEventsQuery(matchId)
                .orderByChild("type")
                .equalTo(MatchEvent.Type.SUBSTITUTION.jsonName)
    }
}
