/*
 * Exposes live sources for the share-details screen: a team's share, the signed-in user's owned
 * share of that team, and the config buy price fee as balance.
 */
package com.galmerex.shares.details.view

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.config.ConfigLiveData
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.model.trading.OwnedShare
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import java.math.BigDecimal
import javax.inject.Inject

class SharesRepository @Inject constructor(
        private val userStorage: UserSession,
        private val userSharesProvider: OwnedShareLiveQuery,
        private val teamSharesProvider: TeamShareRepository,
        private val configProvider: ConfigLiveData
) {

    /**
     * Read anew on each access; null when the session holds no user.
     */
    private val currentUserId: String?
        get() = userStorage.user?.id

    val balance: LiveData<BigDecimal>
        get() = configProvider.buyPriceFee

    fun getTeamShare(teamId: String): LiveData<TeamShare> = teamSharesProvider.getTeamShare(teamId)

    /**
     * The user id is read once per call, so the returned stream stays tied to whoever was signed
     * in at that moment.
     */
    fun getOwnedShare(teamId: String): LiveData<OwnedShare> = currentUserId.nonNullSwitch {
        userSharesProvider.observeOwnedShare(it, teamId)
    }
}
