/*
 * Observes a user's status node as FirebaseQueryLiveData and decodes snapshots through a
 * ClassSnapshotHandler for UserStatus, so isNotSelfExcluded can derive a boolean from it.
 */
package com.galmerex.data.report.ledger

import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.userData.profile.UserStatus

import app.firebase.snapshot.ClassSnapshotHandler

import javax.inject.Inject

class UserStatusLiveQuery @Inject constructor(private val queries: UserStatusQueries) {

    fun observeUserStatus(userId: String): FirebaseQueryLiveData<UserStatus> {
        return FirebaseQueryLiveData(queries.userStatusQuery(userId), ClassSnapshotHandler(UserStatus::class.java))
    }
}
