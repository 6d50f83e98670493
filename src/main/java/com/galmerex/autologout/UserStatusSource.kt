/*
 * Supplies a LiveData of the current user's status, taken from UserStatusLiveQuery for the user id
 * held in UserSession.
 */
package com.galmerex.autologout

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.userData.profile.UserStatus
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import javax.inject.Inject

class UserStatusSource @Inject constructor(
        private val userStorage: UserSession,
        private val userProfileProvider: UserStatusLiveQuery
) {
    /**
     * The id is read when this is called, not when the result is observed.
     */
    fun observeUserStatus(): LiveData<UserStatus> {
        return currentUserId()
                .nonNullSwitch { userProfileProvider.observeUserStatus(it) }
    }

    private fun currentUserId() = userStorage.getUser()?.id
}
