package com.galmerex.data.firebase.transactions

import app.firebase.snapshot.ClassSnapshotHandler
import app.firebase.snapshot.ValueSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.firebase.datetime.DateTimeConverter
import com.galmerex.data.model.football.MatchScore
import com.galmerex.data.model.football.Venue
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.MatchTeamSharePriceImpact
import com.galmerex.data.model.football.matchDetails.Stage
import javax.inject.Inject
import org.joda.time.DateTime

/** Provides live data pointing at Firebase locations associated with football matches  */
class MatchDetailsLiveData @Inject constructor(private val queries: MatchDetailsQueries) {

    /** @param matchId match id
     * @return live data enabling retrieval of the away score
     */
    fun awayScore(matchId: String): FirebaseQueryLiveData<Int> {
        val query = queries.awayScoreQuery(matchId)
        // Int::class.javaObjectType selects the boxed Integer class, since a primitive int class
        // cannot hold a missing value.
        return FirebaseQueryLiveData(query, ClassSnapshotHandler(Int::class.javaObjectType))
    }

    /**
     * @param matchId match id
     * @return live data enabling retrieval of the away team share price impact
     */
    fun awaySharePriceImpact(matchId: String): FirebaseQueryLiveData<MatchTeamSharePriceImpact> {
        val query = queries.awaySharesQuery(matchId)
        // The away team's impact is read from the "away" child of the shares node, alongside the
        // matching "home" child.
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(MatchTeamSharePriceImpact::class))
    }

    /**
     * Fetches the current event status record for the match
     *
     * @param matchId match id
     * @return event status value
     */
    fun eventStatus(matchId: String): FirebaseQueryLiveData<EventStatus> {
        // This reads the whole eventStatus record, while matchStatus reads only its matchStatus
        // child.
        val query = queries.eventStatusQuery(matchId)
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(EventStatus::class))
    }

    /** @param matchId match id
     * @return live data enabling retrieval of the home score
     */
    fun homeScore(matchId: String): FirebaseQueryLiveData<Int> {
        val query = queries.homeScoreQuery(matchId)
        // The home score is read from the "home" child of the scores node, alongside the matching
        // "away" child.
        return FirebaseQueryLiveData(query, ClassSnapshotHandler(Int::class.javaObjectType))
    }

    /**
     * @param matchId match id
     * @return live data enabling retrieval of the home team share price impact
     */
    fun homeSharePriceImpact(matchId: String): FirebaseQueryLiveData<MatchTeamSharePriceImpact> {
        val query = queries.homeSharesQuery(matchId)
        // This pairs with awaySharePriceImpact and differs only in the "home" child.
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(MatchTeamSharePriceImpact::class))
    }

    /**
     * Live data for the match score
     *
     * @param matchId match id
     * @return FirebaseQueryLiveData wrapping the match score
     */
    fun matchScore(matchId: String): FirebaseQueryLiveData<MatchScore> {
        val query = queries.matchScoreQuery(matchId)
        // This reads the whole scores node for the match, so it also holds the home and away
        // values read by homeScore and awayScore.
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(MatchScore::class))
    }

    /**
     * Fetches the match season value
     *
     * @param matchId match id
     * @return season value
     */
    fun season(matchId: String): FirebaseQueryLiveData<String> {
        val query = queries.seasonQuery(matchId)
        // The season is read from the overview node, next to stage and startDate.
        return FirebaseQueryLiveData(query, ClassSnapshotHandler(String::class.java))
    }

    /**
     * Fetches the current event match status value
     *
     * @param matchId match id
     * @return match status value
     */
    fun matchStatus(matchId: String): FirebaseQueryLiveData<MatchStatus> {
        val query = queries.matchStatusQuery(matchId)
        // The value is read as an enum class through ClassSnapshotHandler, not as a record through
        // ValueSnapshotHandler.
        return FirebaseQueryLiveData(query, ClassSnapshotHandler(MatchStatus::class.java))
    }

    /**
     * Fetches the match stage value
     *
     * @param matchId match id
     * @return stage value
     */
    fun stage(matchId: String): FirebaseQueryLiveData<Stage> {
        val query = queries.stageQuery(matchId)
        // Stage is read as a record through ValueSnapshotHandler, unlike matchStatus, which is
        // read as a plain class value.
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(Stage::class))
    }

    /**
     * Fetches the match start date
     *
     * @param matchId match id
     * @return start date value
     */
    fun startDate(matchId: String): FirebaseQueryLiveData<DateTime> {
        val query = queries.startDateQuery(matchId)
        // startDate uses DateTimeConverter in place of a snapshot handler, so the stored value is
        // turned into a Joda DateTime.
        return FirebaseQueryLiveData(query, DateTimeConverter())
    }

    /**
     * Fetches the match venue
     *
     * @param matchId match id
     * @return venue value
     */
    fun venue(matchId: String): FirebaseQueryLiveData<Venue> {
        val query = queries.venueQuery(matchId)
        // The venue is read from the separate venueOverviews node, not from the overviews node
        // used by season and stage.
        return FirebaseQueryLiveData(query, ValueSnapshotHandler(Venue::class))
    }
}
