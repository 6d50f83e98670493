/*
 * Turns the signed-in user's ledger status into a live self-exclusion flag that is negated from
 * the not-excluded stream, so true means the user is self-excluded.
 */
package com.galmerex.exclusion.status

import androidx.lifecycle.LiveData
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import javax.inject.Inject

class ExclusionStatusRepository @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery
) {

    /**
     * This is a getter, so the stored user is read again on each access, and it gives null when no
     * user is stored.
     */
    private val currentUserId get() = userStorage.getUser()?.id

    fun observeExclusionStatus(): LiveData<Boolean> = nonNullSwitch(currentUserId) { uid ->
        userProfileProvider.observeUserStatus(uid).isNotSelfExcluded().map { !it }
    }

}
