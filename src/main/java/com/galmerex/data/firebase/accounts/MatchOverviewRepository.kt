/*
 * Exposes one match's overview and its home and away previous-match lists as FirebaseQueryLiveData
 * objects, each built from a MatchQueries path and a snapshot handler typed for the result. The
 * repository keeps no state beyond the injected queries, so every call creates a new object, even
 * when the same matchId is passed again.
 */
package com.galmerex.data.firebase.accounts

import app.firebase.snapshot.MappedListSnapshotHandler
import app.firebase.snapshot.ValueSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.model.football.previousMatch.PreviousMatch
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchOverviewRepository @Inject constructor (private val queries: MatchQueries) {

    /**
     * The overview is read from the whole match node as a single MatchOverview.
     */
    fun getMatchOverview(matchId: String): FirebaseQueryLiveData<MatchOverview> {
        return FirebaseQueryLiveData(
            queries.getMatchOverviewQuery(matchId),
            ValueSnapshotHandler(MatchOverview::class)
        )
    }

    fun getAwayPreviousMatches(matchId: String): FirebaseQueryLiveData<List<PreviousMatch>> {
        return FirebaseQueryLiveData(
            queries.getAwayPreviousMatchesQuery(matchId),
            MappedListSnapshotHandler(PreviousMatch::class)
        )
    }

    fun getHomePreviousMatches(matchId: String): FirebaseQueryLiveData<List<PreviousMatch>> {
        return FirebaseQueryLiveData(
            queries.getHomePreviousMatchesQuery(matchId),
            MappedListSnapshotHandler(PreviousMatch::class)
        )
    }

}
