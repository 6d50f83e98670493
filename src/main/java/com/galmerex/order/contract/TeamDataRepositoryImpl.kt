/*
 * Feeds the order screen with team data for one team id and with a wallet balance looked up by the
 * current user's id, each returned as LiveData from the injected sources.
 */
package com.galmerex.order.contract

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.report.export.WalletBalanceSource
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import java.math.BigDecimal

/**
 * Delegates to the cached repositories; the balance is the signed-in user's available wallet balance.
 */
class TeamDataRepositoryImpl(
        private val teamOverviewProvider: TeamOverviewRepository,
        private val userWalletProvider: WalletBalanceSource,
        private val teamSharesProvider: TeamShareRepository,
        private val userStorage: UserSession
) : TeamDataSource {
    override fun getTeamOverview(teamId: String): LiveData<TeamOverview> = teamOverviewProvider.getTeamOverview(teamId)

    override fun getTeamShare(teamId: String): LiveData<TeamShare> = teamSharesProvider.getTeamShare(teamId)

    /**
     * The user id is read when getBalance is called, not when the result is observed, so a later
     * sign-in is not picked up by an already returned LiveData; a missing user passes null to
     * nonNullSwitch.
     */
    override fun getBalance(): LiveData<BigDecimal> = nonNullSwitch(userStorage.getUser()?.id) { userWalletProvider.availableBalance(it) }
}
