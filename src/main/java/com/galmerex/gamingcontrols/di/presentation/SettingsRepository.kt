/*
 * Works out whether the current user is not self-excluded, and the view model uses this to decide
 * the visibility of both limit buttons.
 */
package com.galmerex.gamingcontrols.di.presentation

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class SettingsRepository @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery
) {
    private val currentUserId: String?
        get() { return userStorage.user?.id }

    fun loadProfileFlag(): LiveData<Boolean> {
        // currentUserId is read once here, so the returned LiveData follows the user who is signed
        // in at call time.
        return nonNullSwitch(currentUserId) { userId ->
            userProfileProvider.observeUserStatus(userId).isNotSelfExcluded()
        }
    }
}
