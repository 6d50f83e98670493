/*
 * Builds soccer head-to-head queries under details/matches/h2h, keyed by a head-to-head id. It
 * also builds a match statistics query under details/matches/stats, keyed by a match id.
 */
package com.galmerex.data.remote.teams

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HeadToHeadQueries @Inject constructor(private val database: FirebaseDatabase) {

    fun getDrawsQuery(headToHeadId: String): Query = database.reference
            .child("details").child("matches").child("h2h")
            .child("soccer").child(headToHeadId)
            .child("draws")

    /**
     * Per-team data sits under teamsData, keyed by the team id inside the head-to-head node.
     */
    fun getTeamDataQuery(headToHeadId: String, teamId: String): Query = database.reference
            .child("details").child("matches").child("h2h")
            .child("soccer").child(headToHeadId)
            .child("teamsData").child(teamId)

    fun getStatisticsQuery(matchId: String): Query = database.reference
            .child("details").child("matches").child("stats")
            .child("soccer").child(matchId)
}
