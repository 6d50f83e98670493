package com.galmerex.order.di.module

import androidx.lifecycle.LiveData
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.stock.OwnedShareLiveQuery
import com.galmerex.order.contract.TeamDataSource
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Team lookups are forwarded unchanged to the delegated data source; only getAvailableAmount
 * is implemented here.
 */
class ContentRepositoryImpl @Inject constructor(
    private val userStorage: UserSession,
    private val userSharesProvider: OwnedShareLiveQuery,
    private val orderContentRepository: TeamDataSource
) :
    OrderDataSource,
    TeamDataSource by orderContentRepository {

    /**
     * Read on every call, so a change of current user is picked up by the next query.
     */
    private val userId get() = userStorage.currentUser.id

    /**
     * Returns the user's available share amount for the team, not a fee.
     */
    override fun getAvailableAmount(teamId: String): LiveData<BigDecimal> =
        userSharesProvider.observeAvailableAmount(userId, teamId)
}
