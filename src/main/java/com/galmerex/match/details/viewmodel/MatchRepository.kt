/*
 * Supplies per-match data. Event status and period scores are each wrapped in a
 * FirebaseQueryLiveData, using a ValueSnapshotHandler for their model class. The overview comes
 * from MatchOverviewRepository, and the events query is returned without being wrapped.
 */
package com.galmerex.match.details.viewmodel

import androidx.lifecycle.LiveData
import app.firebase.snapshot.ValueSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.PeriodScores
import com.galmerex.data.model.football.matchDetails.EventStatus
import com.galmerex.data.model.football.matchDetails.MatchOverview
import com.galmerex.data.firebase.orders.MatchEventQueries
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.transactions.MatchDetailsQueries
import com.galmerex.data.firebase.accounts.MatchOverviewRepository
import javax.inject.Inject

class MatchRepository @Inject constructor(
        private val matchEventsQueries: MatchEventQueries,
        private val matchInfoQueries: MatchDetailsQueries,
        private val matchOverviewProvider: MatchOverviewRepository,
        matchInfoProvider: MatchDetailsLiveData
) {

    fun observeEventStatus(matchId: String): LiveData<EventStatus?> {
        // Each call builds a new LiveData, so callers that want one shared stream must keep the
        // instance they get back.
        return FirebaseQueryLiveData(matchInfoQueries.eventStatusQuery(matchId), ValueSnapshotHandler(EventStatus::class))
    }

    /**
     * Returns the query object, not LiveData, so the caller decides how it is observed.
     */
    fun queryMatchEvents(matchId: String) = matchEventsQueries.matchEventsQuery(matchId)

    fun observeMatchOverview(matchId: String): LiveData<MatchOverview?> {
        // Delegates entirely to MatchOverviewRepository, so this class adds no wrapping or caching
        // here.
        return matchOverviewProvider.getMatchOverview(matchId)
    }

    fun observePeriodScores(matchId: String): LiveData<PeriodScores?> {
        return FirebaseQueryLiveData(matchInfoQueries.periodsQuery(matchId), ValueSnapshotHandler(PeriodScores::class))
    }
}
