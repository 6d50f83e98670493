/*
 * Turns a team id into observable previous-match data by pairing that team's query from
 * PreviousMatchQueries with a list handler for PreviousMatch.
 */
package com.galmerex.data.remote.pages

import androidx.lifecycle.LiveData
import app.firebase.snapshot.MappedListSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.previousMatch.PreviousMatch
import javax.inject.Inject

class PreviousMatchRepository @Inject constructor(private val queries: PreviousMatchQueries) {

    /**
     * The declared type is LiveData, which hides the FirebaseQueryLiveData subtype, and each call
     * makes a new instance.
     */
    fun getPreviousMatches(teamId: String): LiveData<List<PreviousMatch>> {
        return FirebaseQueryLiveData(
            queries.getTeamPreviousMatchesQuery(teamId),
            MappedListSnapshotHandler(PreviousMatch::class)
        )
    }
}
