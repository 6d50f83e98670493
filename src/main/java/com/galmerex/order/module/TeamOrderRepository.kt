/*
 * Order data source that forwards every TeamDataSource member to the injected repository and adds
 * a wallet balance stream for the signed-in user.
 */
package com.galmerex.order.module

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.config.ConfigLiveData
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.auth.storage.UserSession
import com.galmerex.order.contract.TeamDataSource
import java.math.BigDecimal
import javax.inject.Inject

class TeamOrderRepository @Inject constructor(
    private val userStorage: UserSession,
    private val userWalletProvider: WalletBalanceSource,
    configProvider: ConfigLiveData,
    private val orderContentRepository: TeamDataSource
) : OrderBindings, TeamDataSource by orderContentRepository {

    /**
     * The id is read from the session on every access, so getBalance uses whichever user is stored
     * when it is called.
     */
    private val currentUserId: String?
        get() = userStorage.user?.id

    override fun getBalance(): LiveData<BigDecimal> = currentUserId.nonNullSwitch {
        userWalletProvider.availableBalance(it)
    }
}
