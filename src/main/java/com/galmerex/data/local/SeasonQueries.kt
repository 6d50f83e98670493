/*
 * Builds Firebase Realtime Database queries for soccer seasons, all rooted under details/seasons.
 * Most read the overviews branch keyed by season id, while team membership reads a separate teams
 * branch keyed the same way. The queries are only built here, never listened to; SeasonRepository
 * wraps each one in live data.
 */
package com.galmerex.data.local

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SeasonQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * Keeps only the overview children whose shouldDisplay value is boolean true.
     */
    fun getShownSeasonsQuery(): Query = database.reference.child("details").child("seasons").child("overviews")
            .child("soccer").orderByChild("shouldDisplay").equalTo(true)

    fun getSeasonNameQuery(seasonId: String): Query = database.reference.child("details").child("seasons").child("overviews")
            .child("soccer").child(seasonId).child("name")

    fun getSeasonQuery(seasonId: String): Query = database.reference.child("details").child("seasons").child("overviews")
            .child("soccer").child(seasonId)

    fun getStageNameQuery(seasonId: String, stageId: String): Query = database.reference.child("details").child("seasons").child("overviews")
            .child("soccer").child(seasonId).child("stages").child(stageId).child("name")

    /**
     * Reads the teams branch, not overviews.
     */
    fun getTeamsQuery(seasonId: String): Query = database.reference.child("details").child("seasons").child("teams")
            .child("soccer").child(seasonId)

    fun getSeasonTypeQuery(seasonId: String): Query = database.reference.child("details").child("seasons")
            .child("overviews").child("soccer").child(seasonId).child("type")
}
