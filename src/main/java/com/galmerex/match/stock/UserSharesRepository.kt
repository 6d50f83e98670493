/*
 * Gives the share the signed-in user owns in a given team by asking an owned-share live query
 * keyed by both the user id and the team id.
 */
package com.galmerex.match.stock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class UserSharesRepository @Inject constructor(
    private val userStorage: UserSession,
    userProfileProvider: UserStatusLiveQuery,
    teamSharesProvider: TeamShareRepository,
    private val userSharesProvider: OwnedShareLiveQuery
) : OwnedShareSource {

    /**
     * With no signed-in user, or a user without an id, this returns a new MutableLiveData holding
     * no value, so observers receive nothing instead of failing.
     */
    override fun observeOwnedShare(teamId: String): LiveData<OwnedShare> {
        return userStorage.user?.id?.let {
            userSharesProvider.observeOwnedShare(it, teamId)
        } ?: MutableLiveData()
    }

}
