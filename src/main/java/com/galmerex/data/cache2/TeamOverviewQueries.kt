/*
 * Builds the Firebase Realtime Database path details/teams/overviews/soccer/<teamId> for one
 * team's overview; building it reads nothing.
 */
package com.galmerex.data.cache2

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject

class TeamOverviewQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    fun getTeamOverviewQuery(teamId: String): Query = firebaseDatabase.reference.child("details").child("teams").child("overviews").child("soccer").child(teamId)
}
