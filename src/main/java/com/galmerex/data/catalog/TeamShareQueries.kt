/*
 * Builds the Firebase Realtime Database path details/teams/shares/soccer/<teamId> for one team's
 * share data, laid out like the overview path but under shares.
 */
package com.galmerex.data.catalog

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject

class TeamShareQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    fun getTeamShareQuery(teamId: String): Query = firebaseDatabase.reference.child("details").child("teams").child("shares").child("soccer").child(teamId)
}
