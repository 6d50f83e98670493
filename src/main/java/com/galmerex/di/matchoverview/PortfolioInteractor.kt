/*
 * Exposes the signed-in user's portfolio data for a match as LiveData. It takes the user id from
 * the session and passes it, through nonNullSwitch, into the share or user-status live query.
 */
package com.galmerex.di.matchoverview

import androidx.lifecycle.LiveData
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import app.livedata.ext.nonNullSwitch
import javax.inject.Inject

class PortfolioInteractor @Inject constructor(
    private val userStorage: UserSession,
    private val userSharesProvider: OwnedShareLiveQuery,
    private val userProfileProvider: UserStatusLiveQuery
) {
    /**
     * This is recomputed on every read, so each call below uses whichever user the session holds
     * at that moment. It is null when no user is stored.
     */
    private val currentUserId: String?
        get() = userStorage.getUser()?.id

    fun getOwnedShare(teamId: String): LiveData<OwnedShare?> = currentUserId.nonNullSwitch { id ->
        userSharesProvider.observeOwnedShare(id, teamId)
    }

    fun observeTeamFlag(): LiveData<Boolean> = currentUserId.nonNullSwitch { user ->
        userProfileProvider.observeUserStatus(user).isNotSelfExcluded()
    }
}
