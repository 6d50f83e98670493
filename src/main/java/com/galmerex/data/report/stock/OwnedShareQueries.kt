/*
 * Builds Firebase Realtime Database references for share holdings from two subtrees. details/users
 * holds per-user ownedShares and shareSplits records, while queries/shares/of/users holds per-user
 * indexes that include season lists. @Singleton scoping lets the injector share one instance.
 */
package com.galmerex.data.report.stock

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OwnedShareQueries @Inject constructor(
        private val database: FirebaseDatabase
) {
    /**
     * Ends at the user's node, and ownedShareQuery appends teamId to it.
     */
    private fun baseOwnedSharesRef(userId: String): DatabaseReference = database.reference
            .child("details")
            .child("users")
            .child("ownedShares")
            .child(userId)

    /**
     * Resolves to the same path as baseOwnedSharesRef(userId).child(teamId), so
     * availableAmountQuery and ownedShareQuery read the same team node.
     */
    private fun ownedShareRef(userId: String, teamId: String): DatabaseReference = database.reference
            .child("details")
            .child("users")
            .child("ownedShares")
            .child(userId)
            .child(teamId)

    /**
     * This is the index root under which seasonsQuery appends teamId and seasons.
     */
    fun sharesOfUserQuery(userId: String): Query = database.reference
            .child("queries")
            .child("shares")
            .child("of")
            .child("users")
            .child(userId)

    /**
     * Reads only the availableAmount child of the team node, not the whole OwnedShare record.
     */
    fun availableAmountQuery(userId: String, teamId: String): Query {
        return ownedShareRef(userId, teamId)
                .child("availableAmount")
    }

    fun ownedShareQuery(userId: String, teamId: String): Query {
        return baseOwnedSharesRef(userId).child(teamId)
    }

    fun seasonsQuery(userId: String, teamId: String): Query {
        return database.reference
                .child("queries")
                .child("shares")
                .child("of")
                .child("users")
                .child(userId)
                .child(teamId)
                .child("seasons")
    }

    /**
     * Targets one split, while shareSplitsQuery stops one level up at the team and covers all of
     * that user's splits for the team.
     */
    fun shareSplitQuery(userId: String, teamId: String, splitId: String): Query = database.reference
            .child("details")
            .child("users")
            .child("shareSplits")
            .child(userId)
            .child(teamId)
            .child(splitId)

    fun shareSplitsQuery(userId: String, teamId: String): Query = database.reference
            .child("details")
            .child("users")
            .child("shareSplits")
            .child(userId)
            .child(teamId)
}
