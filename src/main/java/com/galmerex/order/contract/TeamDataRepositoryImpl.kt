package com.galmerex.order.contract

import androidx.lifecycle.LiveData
import com.galmerex.data.model.football.TeamOverview
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.domain.repository.cached.team.details.TeamDetailsCachedRepository
import com.galmerex.domain.repository.cached.team.shares.TeamSharesCachedRepository
import com.galmerex.domain.repository.cached.user.wallet.UserContextRepository
import com.galmerex.domain.storage.user.UserStorage

/**
 * Only delegates to the cached repositories; the wallet provider and user storage are accepted but
 * not used by either method.
 */
class TeamDataRepositoryImpl(
        private val teamOverviewProvider: TeamDetailsCachedRepository,
        userWalletProvider: UserContextRepository,
        private val teamSharesProvider: TeamSharesCachedRepository,
        private val userStorage: UserStorage
) : TeamDataSource {
    /**
     * Returns the cached repository's LiveData as is, so every caller for the same team gets the
     * same source.
     */
    override fun getTeamOverview(teamId: String): LiveData<TeamOverview> = teamOverviewProvider.getTeamOverview(teamId)

    override fun getTeamShare(teamId: String): LiveData<TeamShare> = teamSharesProvider.getTeamShare(teamId)
}
