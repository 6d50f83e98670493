/*
 * Supplies the home screen's data through UserSummary: the config provider's version stream, a
 * wallet balance stream for the stored user, and the stored user itself. The user is read from
 * UserSession on each call, and the balance is keyed by that user's id.
 */
package com.galmerex.feature.home.activity.viewmodel2

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.brimedor.firebaseLiveData.data.b.FirebaseQueryLiveData
import com.galmerex.data.model.userData.profile.User
import com.galmerex.auth.storage.UserSession
import com.galmerex.config.ConfigLiveData
import com.galmerex.data.report.invoices.NotificationsRepository
import com.galmerex.data.report.export.WalletBalanceSource
import java.math.BigDecimal
import javax.inject.Inject

class HomeRepositoryImpl @Inject constructor(
        private val walletProvider: WalletBalanceSource,
        private val userStorage: UserSession,
        notificationsProvider: NotificationsRepository,
        configProvider: ConfigLiveData
) : UserSummary {

    /**
     * Exposed as the display name but holds the config version stream; the view model maps it
     * through the update check.
     */
    private val displayName: FirebaseQueryLiveData<String> = configProvider.version

    override fun getDisplayName(): LiveData<String> = displayName

    /* resolved against the current user on every access */
    override fun getBalance(): LiveData<BigDecimal> = nonNullSwitch(user?.id) { walletProvider.availableBalance(it) }

    override fun getUser(): User? = userStorage.getUser()
}
