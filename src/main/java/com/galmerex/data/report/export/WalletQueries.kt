/*
 * Builds Realtime Database references for a user's wallet balances. Every query shares the path
 * details/users/wallet/<userId> and adds one field name, so availableQuery("u1") points at
 * details/users/wallet/u1/available.
 */
package com.galmerex.data.report.export

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import javax.inject.Inject

class WalletQueries @Inject constructor(
        private val firebaseDatabase: FirebaseDatabase
) {

    /**
     * userId is passed to child as a single segment, but DatabaseReference.child also accepts
     * slash-separated paths, so an id containing a slash would descend into deeper nodes.
     */
    private fun userWalletReference(userId: String): DatabaseReference =
            firebaseDatabase.reference
                    .child("details")
                    .child("users")
                    .child("wallet")
                    .child(userId)

    fun availableQuery(userId: String): Query =
            userWalletReference(userId).child("available")

    fun bonusQuery(userId: String): Query =
            userWalletReference(userId).child("bonus")

    fun equityQuery(userId: String): Query =
            userWalletReference(userId).child("equity")

    fun investedQuery(userId: String): Query =
            userWalletReference(userId).child("invested")

    fun profitQuery(userId: String): Query =
            userWalletReference(userId).child("profit")
}
