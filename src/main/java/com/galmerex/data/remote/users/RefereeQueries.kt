/*
 * Builds Realtime Database locations for one soccer match's officials, all under
 * details/matches/referees/soccer/{matchId}, with one child per role. The methods only create
 * references, and RefereeRepository wraps them for reading.
 */
package com.galmerex.data.remote.users

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class RefereeQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * Although named as a query, this returns a DatabaseReference, so the public methods can call
     * child() on it to reach each role.
     */
    private fun getRefereesQuery(matchId: String): DatabaseReference {
        return database.reference
            .child("details")
            .child("matches")
            .child("referees")
            .child("soccer")
            .child(matchId)
    }

    fun getRefereeQuery(matchId: String): Query {
        return getRefereesQuery(matchId).child("referee")
    }

    fun getRefereeAssistantsQuery(matchId: String): Query {
        return getRefereesQuery(matchId).child("refereeAssistants")
    }

    fun getFourthOfficialQuery(matchId: String): Query {
        return getRefereesQuery(matchId).child("fourthOfficial")
    }

    fun getVarAssistantsQuery(matchId: String): Query {
        return getRefereesQuery(matchId).child("varAssistants")
    }

    fun getVarOfficialQuery(matchId: String): Query {
        return getRefereesQuery(matchId).child("varOfficial")
    }

}
