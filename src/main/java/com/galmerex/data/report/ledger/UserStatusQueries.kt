/*
 * Builds the Firebase Realtime Database reference details/users/status/userId, which
 * UserStatusLiveQuery observes as a UserStatus.
 */
package com.galmerex.data.report.ledger

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query

import javax.inject.Inject

class UserStatusQueries @Inject constructor(
        private val database: FirebaseDatabase
) {
    /**
     * userId is the final path segment, so each user has one status node.
     */
    fun userStatusQuery(userId: String): Query = database.reference
            .child("details")
            .child("users")
            .child("status")
            .child(userId)
}
