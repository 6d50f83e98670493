/*
 * Streams the available wallet balance for the signed-in user. The user id is read once, when
 * observeBalance is called, so a user who signs in later needs a fresh call.
 */
package com.galmerex.presentation.di.screen

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.export.WalletBalanceSource
import java.math.BigDecimal
import javax.inject.Inject

class WalletBalanceRepository @Inject constructor(
    private val userWalletProvider: WalletBalanceSource,
    private val userStorage: UserSession
) {

    fun observeBalance(): LiveData<BigDecimal> = nonNullSwitch(userStorage.getUser()?.id) { uid -> userWalletProvider.availableBalance(uid) }

}
