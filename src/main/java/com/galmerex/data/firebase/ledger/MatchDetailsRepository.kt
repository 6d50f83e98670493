/*
 * Turns each lineup query and the match-event query into LiveData by wrapping it in
 * FirebaseQueryLiveData, together with a snapshot handler chosen to match the LiveData value type.
 * Coach and formation are read as single String values through ClassSnapshotHandler. Starter and
 * bench lists use MappedListSnapshotHandler with Player. Events use ChildListSnapshotHandler with
 * the mapToMatchEvent extension. Each method constructs a new LiveData on every call, so two calls
 * for the same match give two independent objects.
 */
package com.galmerex.data.firebase.ledger

import androidx.lifecycle.LiveData
import app.firebase.snapshot.ChildListSnapshotHandler
import app.firebase.snapshot.ClassSnapshotHandler
import app.firebase.snapshot.MappedListSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.firebase.orders.MatchEventQueries
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.data.model.football.matchDetails.matchEvents.MatchEvent
import javax.inject.Inject

class MatchDetailsRepository @Inject constructor(
    private val lineupsQueries: LineupsQueries,
    private val matchEventsQueries: MatchEventQueries
) {
    /**
     * Reads the single string stored at .../away/coach for the given match.
     */
    fun observeAwayCoach(matchId: String): LiveData<String> =
        FirebaseQueryLiveData(lineupsQueries.awayCoach(matchId), ClassSnapshotHandler(String::class.java))

    fun observeAwayFormation(matchId: String): LiveData<String> =
        FirebaseQueryLiveData(lineupsQueries.awayFormation(matchId), ClassSnapshotHandler(String::class.java))

    /**
     * The list holds only away players whose startingLineup is true, because the filtering happens
     * in the query rather than here.
     */
    fun observeAwayStartingPlayers(matchId: String): LiveData<List<Player>> =
        FirebaseQueryLiveData(lineupsQueries.awayStartingPlayers(matchId), MappedListSnapshotHandler(Player::class))

    fun observeAwayBenchPlayers(matchId: String): LiveData<List<Player>> =
        FirebaseQueryLiveData(lineupsQueries.awayBenchPlayers(matchId), MappedListSnapshotHandler(Player::class))

    fun observeHomeCoach(matchId: String): LiveData<String> =
        FirebaseQueryLiveData(lineupsQueries.homeCoach(matchId), ClassSnapshotHandler(String::class.java))

    fun observeHomeFormation(matchId: String): LiveData<String> =
        FirebaseQueryLiveData(lineupsQueries.homeFormation(matchId), ClassSnapshotHandler(String::class.java))

    fun observeHomeStartingPlayers(matchId: String): LiveData<List<Player>> =
        FirebaseQueryLiveData(lineupsQueries.homeStartingPlayers(matchId), MappedListSnapshotHandler(Player::class))

    fun observeHomeBenchPlayers(matchId: String): LiveData<List<Player>> =
        FirebaseQueryLiveData(lineupsQueries.homeBenchPlayers(matchId), MappedListSnapshotHandler(Player::class))

    /**
     * The lambda maps one DataSnapshot through mapToMatchEvent, which can yield null for a type it
     * does not recognise.
     */
    fun observeMatchEvents(matchId: String): LiveData<List<MatchEvent>> =
        FirebaseQueryLiveData(
            matchEventsQueries.matchEventsQuery(matchId),
            ChildListSnapshotHandler { it.mapToMatchEvent() }
        )
}
