/*
 * Wraps a team's share path in a FirebaseQueryLiveData typed by the TeamShare class; though the
 * repository is a singleton, each call returns a new object.
 */
package com.galmerex.data.catalog

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.trading.TeamShare
import app.firebase.snapshot.ValueSnapshotHandler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TeamShareRepository @Inject constructor(private val queries: TeamShareQueries) {

    fun getTeamShare(teamId: String): FirebaseQueryLiveData<TeamShare>
            = FirebaseQueryLiveData(queries.getTeamShareQuery(teamId), ValueSnapshotHandler(TeamShare::class))
}
