/*
 * Builds the Realtime Database location details/previousMatches/{teamId} for one team's previous
 * matches; it only creates the reference and reads nothing.
 */
package com.galmerex.data.remote.pages

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class PreviousMatchQueries @Inject constructor(private val database: FirebaseDatabase) {

    fun getTeamPreviousMatchesQuery(teamId: String): Query {
        return database.reference
            .child("details")
            .child("previousMatches")
            .child(teamId)
    }
}
