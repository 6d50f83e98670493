/*
 * Builds Realtime Database locations for soccer match data; the per-match paths share one base
 * node, while season matches come from a separate queries tree. The methods only build references
 * or queries and read nothing themselves.
 */
package com.galmerex.data.firebase.accounts

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class MatchQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * For matchId "m1" this gives snapshots/matchOverviews/soccer/m1, and the other per-match
     * paths append children to it.
     */
    private fun getMatchReference(matchId: String): DatabaseReference {
        return database.reference
            .child("snapshots")
            .child("matchOverviews")
            .child("soccer")
            .child(matchId)
    }

    fun getMatchOverviewQuery(matchId: String): Query {
        return getMatchReference(matchId)
    }

    fun getAwayPreviousMatchesQuery(matchId: String): Query {
        return getMatchReference(matchId)
            .child("previousMatches")
            .child("away")
    }

    fun getHomePreviousMatchesQuery(matchId: String): Query {
        return getMatchReference(matchId)
            .child("previousMatches")
            .child("home")
    }

    /**
     * orderByChild returns a Query rather than a reference, so callers cannot add children to the
     * result; the sort field defaults to startDate.
     */
    fun getSeasonMatchesQuery(seasonId: String, orderByChildField: String = "startDate"): Query {
        return database.reference
            .child("queries")
            .child("matches")
            .child("in")
            .child("seasons")
            .child("soccer")
            .child(seasonId)
            .orderByChild(orderByChildField)
    }
    
}
