/*
 * Provides share data for each team. Team share and team overview pass straight through to their
 * providers. Owned share, season names and subscription state are keyed by the signed-in user's
 * id, read from UserSession at call time. When no user is signed in, getMemberNames and
 * getOwnedShare return a fresh MutableLiveData that holds no value.
 */
package com.galmerex.di.shares.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository as TeamSharesProvider
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class MySharesRepositoryImpl @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery,
    private val userSharesProvider: OwnedShareLiveQuery,
    private val teamOverviewProvider: TeamOverviewRepository,
    private val teamSharesProvider: TeamSharesProvider
): TeamShareRepository {

    /**
     * Read again on every access, so a sign-in or sign-out between calls changes which user later
     * queries use.
     */
    private val currentUserId: String?
        get() = userStorage.user?.id

    override fun getTeamShare(teamId: String): LiveData<TeamShare> =
        teamSharesProvider.getTeamShare(teamId)

    override fun getTeamOverview(teamId: String): LiveData<TeamOverview> =
        teamOverviewProvider.getTeamOverview(teamId)


    /**
     * Values come from observeSeasons for this user and team; with no user id, observers get a
     * LiveData that never emits.
     */
    override fun getMemberNames(teamId: String): LiveData<List<String>> =
        userStorage.user?.id?.let { uid -> userSharesProvider.observeSeasons(uid, teamId) }
            ?: MutableLiveData()

    /**
     * currentUserId is read once per call, and the user-status query for that id is mapped through
     * isNotSelfExcluded.
     */
    override fun isSubscribed(): LiveData<Boolean> =
         currentUserId.nonNullSwitch { uid ->
             userProfileProvider.observeUserStatus(uid).isNotSelfExcluded()
         }


    /**
     * Uses the same fallback as getMemberNames when no user is signed in.
     */
    override fun getOwnedShare(teamId: String): LiveData<OwnedShare>  =
        userStorage.user?.id?.let { uid -> userSharesProvider.observeOwnedShare(uid, teamId) }
            ?: MutableLiveData()

}
