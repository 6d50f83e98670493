/*
 * Builds Firebase Realtime Database paths under snapshots/tableSummary for soccer; groups sit in
 * their own branch, while league and team paths share the leagues branch keyed by season.
 */
package com.galmerex.data.cache

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Firebase queries used to get football table summary information
 */
@Singleton
class TableSummaryQueries @Inject constructor(private val firebaseDatabase: FirebaseDatabase) {

    fun getGroupQuery(seasonId: String, groupId: String): Query = firebaseDatabase.reference.child("snapshots").child("tableSummary").child("groups").child("soccer").child(seasonId).child(groupId)

    fun getLeagueQuery(seasonId: String): Query = firebaseDatabase.reference.child("snapshots").child("tableSummary").child("leagues").child("soccer").child(seasonId)

    /**
     * Team paths extend the league path by one level, e.g. season s1 and team t9 give
     * snapshots/tableSummary/leagues/soccer/s1/t9.
     */
    fun getTeamQuery(seasonId: String, teamId: String): Query = firebaseDatabase.reference.child("snapshots").child("tableSummary").child("leagues").child("soccer").child(seasonId).child(teamId)
}
