/*
 * Wraps HeadToHeadQueries in FirebaseQueryLiveData: the draw count as a Long, each team's
 * head-to-head record as TeamHeadToHead, and a match's statistics as Statistics.
 */
package com.galmerex.data.remote.teams

import app.firebase.snapshot.ClassSnapshotHandler
import app.firebase.snapshot.ValueSnapshotHandler
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.matchDetails.Statistics
import com.galmerex.data.model.football.matchDetails.TeamHeadToHead
import javax.inject.Inject

class HeadToHeadRepository @Inject constructor(private val queries: HeadToHeadQueries) {

    /**
     * Long::class.javaObjectType is the boxed java.lang.Long class, whereas Long::class.java would
     * be the primitive long type.
     */
    fun getDraws(headToHeadId: String): FirebaseQueryLiveData<Long> = FirebaseQueryLiveData(queries.getDrawsQuery(headToHeadId),
            ClassSnapshotHandler(Long::class.javaObjectType))

    fun getTeamHeadToHead(headToHeadId: String, teamId: String): FirebaseQueryLiveData<TeamHeadToHead> = FirebaseQueryLiveData(queries.getTeamDataQuery(headToHeadId, teamId),
            ValueSnapshotHandler(TeamHeadToHead::class))

    /**
     * Keyed by match id, not by head-to-head id.
     */
    fun getStatistics(matchId: String): FirebaseQueryLiveData<Statistics> = FirebaseQueryLiveData(queries.getStatisticsQuery(matchId),
            ValueSnapshotHandler(Statistics::class))
}
