package com.galmerex.data.firebase.transactions

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject
import javax.inject.Singleton

/** Generates queries around match details  */
@Singleton
class MatchDetailsQueries @Inject constructor(private val database: FirebaseDatabase) {

    /**
     * Query for shares record
     *
     * @param matchId match id
     * @param place place reference (home/away)
     * @return Query to the shares details
     */
    private fun sharesQuery(matchId: String, place: String): Query =
            database.reference
                    .child("details")
                    .child("matches")
                    .child("shares")
                    .child("soccer")
                    .child(matchId)
                    .child(place)

    /**
     * Query for score details
     *
     * @param matchId match id
     * @param place place reference (home/away)
     * @return Query to the score details
     */
    private fun scoresQuery(matchId: String, place: String): Query =
            database.reference
                    .child("details")
                    .child("matches")
                    .child("scores")
                    .child("soccer")
                    .child(matchId)
                    .child(place)

    /** @param matchId match id
     * @return query enabling retrieval of the away score
     */
    fun awayScoreQuery(matchId: String): Query = scoresQuery(matchId, "away")

    /**
     * @param matchId match id
     * @return query enabling retrieval of the away team share price impact
     */
    fun awaySharesQuery(matchId: String): Query = sharesQuery(matchId, "away")

    /**
     * Fetches the current event status record for the match
     *
     * @param matchId match id
     * @return event status value
     */
    fun eventStatusQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("eventStatus")


    /** @param matchId match id
     * @return query enabling retrieval of the home score
     */
    fun homeScoreQuery(matchId: String): Query = scoresQuery(matchId, "home")

    /**
     * @param matchId match id
     * @return query enabling retrieval of the home team share price impact
     */
    fun homeSharesQuery(matchId: String): Query = sharesQuery(matchId, "home")

    /**
     * Fetches the match score
     *
     * @param matchId match id
     * @return match score query
     */
    fun matchScoreQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("scores")
            .child("soccer")
            .child(matchId)

    /**
     * Fetches the current event match status value
     *
     * @param matchId match id
     * @return match status query
     */
    fun matchStatusQuery(matchId: String): Query =
            (eventStatusQuery(matchId) as DatabaseReference).child("matchStatus")

    /**
     * Fetches the match periods query
     *
     * @param matchId match id
     * @return match periods query
     */
    fun periodsQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("scores")
            .child("soccer")
            .child(matchId)
            .child("periods")

    /**
     * Fetches the match season value
     *
     * @param matchId match id
     * @return season query
     */
    fun seasonQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("season")

    /**
     * Fetches the match stage reference
     *
     * @param matchId match id
     * @return stage query
     */
    fun stageQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("stage")

    /**
     * Fetches the match start date reference
     *
     * @param matchId match id
     * @return start date query
     */
    fun startDateQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("overviews")
            .child("soccer")
            .child(matchId)
            .child("startDate")

    /**
     * Fetches the match venue query
     *
     * @param matchId match id
     * @return venue query
     */
    fun venueQuery(matchId: String): Query = database.reference
            .child("details")
            .child("matches")
            .child("venueOverviews")
            .child("soccer")
            .child(matchId)
}
