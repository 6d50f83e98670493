/*
 * Turns paths from OwnedShareQueries into FirebaseQueryLiveData streams for one user's holding in
 * one team: the available amount, the full owned share, the season keys and a single share split.
 * Each method builds a new live data object from a query and a decoder.
 */
package com.galmerex.data.report.stock

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.OwnedShareSplit

import app.firebase.snapshot.ValueSnapshotHandler

import java.math.BigDecimal

import javax.inject.Inject

class OwnedShareLiveQuery @Inject constructor(private val queries: OwnedShareQueries) {

    /**
     * Uses the create factory with no handler passed, unlike the other methods, which pass a
     * decoder explicitly.
     */
    fun observeAvailableAmount(userId: String, teamId: String): FirebaseQueryLiveData<BigDecimal> = FirebaseQueryLiveData.create(queries.availableAmountQuery(userId, teamId))

    fun observeOwnedShare(userId: String, teamId: String): FirebaseQueryLiveData<OwnedShare> = FirebaseQueryLiveData(queries.ownedShareQuery(userId, teamId), ValueSnapshotHandler(OwnedShare::class))

    // Maps the season snapshot to the keys of its children
    fun observeSeasons(userId: String, teamId: String): FirebaseQueryLiveData<List<String>> = FirebaseQueryLiveData(queries.seasonsQuery(userId, teamId), { snapshot -> snapshot.children.mapNotNull { it.key } })

    fun observeOwnedShareSplit(userId: String, teamId: String, splitId: String): FirebaseQueryLiveData<OwnedShareSplit> = FirebaseQueryLiveData(queries.shareSplitQuery(userId, teamId, splitId), ValueSnapshotHandler(OwnedShareSplit::class))
}
