/*
 * Builds Firebase Realtime Database references and queries for one soccer match's lineups, all
 * rooted at details/matches/lineups/soccer/<matchId> and split into a home and an away branch.
 * Private helpers compose that path, and the public methods either append a leaf child (coach,
 * formation) or filter the players node by its startingLineup flag. Every call builds a new
 * reference from the injected database, so no state is cached between calls.
 */
package com.galmerex.data.firebase.ledger

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class LineupsQueries @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase
) {
    /**
     * matchId is used directly as a child key, so "123" gives details/matches/lineups/soccer/123,
     * with the side added as "home" or "away" below it.
     */
    private fun lineupData(matchId: String): DatabaseReference {
        return firebaseDatabase.reference
            .child("details")
            .child("matches")
            .child("lineups")
            .child("soccer")
            .child(matchId)
    }

    private fun homeLineupData(matchId: String) = lineupData(matchId).child("home")

    private fun awayLineupData(matchId: String) = lineupData(matchId).child("away")

    fun awayCoach(matchId: String): DatabaseReference = awayLineupData(matchId).child("coach")

    fun awayFormation(matchId: String): DatabaseReference = awayLineupData(matchId).child("formation")

    // Players are split by their "startingLineup" flag: true for starters, false for the bench.
    fun awayStartingPlayers(matchId: String): Query =
        awayLineupData(matchId)
            .child("players")
            .orderByChild("startingLineup")
            .equalTo(true)

    /**
     * Same players node as the starters query, filtered on false instead; a player whose
     * startingLineup child is missing has a null value and matches neither query.
     */
    fun awayBenchPlayers(matchId: String): Query =
        awayLineupData(matchId)
            .child("players")
            .orderByChild("startingLineup")
            .equalTo(false)

    fun homeCoach(matchId: String): DatabaseReference = homeLineupData(matchId).child("coach")

    fun homeFormation(matchId: String): DatabaseReference = homeLineupData(matchId).child("formation")

    /**
     * Mirrors the away queries on the home branch, so any path or flag change must be made on both
     * sides.
     */
    fun homeStartingPlayers(matchId: String): Query =
        homeLineupData(matchId)
            .child("players")
            .orderByChild("startingLineup")
            .equalTo(true)

    fun homeBenchPlayers(matchId: String): Query =
        homeLineupData(matchId)
            .child("players")
            .orderByChild("startingLineup")
            .equalTo(false)
}
