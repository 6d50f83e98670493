/*
 * Turns table-summary paths into FirebaseQueryLiveData objects, pairing each query from
 * TableSummaryQueries with a ValueSnapshotHandler built for the expected model class, Group or
 * TableTeam. Each call builds a new object, and nothing is cached here.
 */
package com.galmerex.data.cache

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.football.TableTeam
import com.galmerex.data.model.football.matchDetails.Group
import app.firebase.snapshot.ValueSnapshotHandler

import javax.inject.Inject

/**
 * Abstraction used to get football table summary groups and teams
 */
class TableSummaryRepository @Inject constructor(private val queries: TableSummaryQueries) {

    fun getGroup(seasonId: String, groupId: String): FirebaseQueryLiveData<Group>
        = FirebaseQueryLiveData(queries.getGroupQuery(seasonId, groupId), ValueSnapshotHandler(Group::class))

    fun getTeam(seasonId: String, teamId: String): FirebaseQueryLiveData<TableTeam>
        = FirebaseQueryLiveData(queries.getTeamQuery(seasonId, teamId), ValueSnapshotHandler(TableTeam::class))

}
