/*
 * Wraps a team's overview path from TeamOverviewQueries in a FirebaseQueryLiveData whose
 * ValueSnapshotHandler is given the TeamOverview class, producing a new object on every call.
 */
package com.galmerex.data.cache2

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.TeamOverview
import app.firebase.snapshot.ValueSnapshotHandler

import javax.inject.Inject

class TeamOverviewRepository @Inject constructor(private val queries: TeamOverviewQueries) {

    fun getTeamOverview(teamId: String): FirebaseQueryLiveData<TeamOverview>
        = FirebaseQueryLiveData(queries.getTeamOverviewQuery(teamId), ValueSnapshotHandler(TeamOverview::class))

}
