/*
 * Backs BalanceSource with the user stored in the session. Balance and logged-in status are
 * LiveData switched on the current user id, and checkLoggedIn asks the payments checker whether
 * payment methods exist, using a raw continuation instead of a suspend signature.
 */
package com.galmerex.feature.home.activity.modules

import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.di.network.PaymentMethodsChecker
import javax.inject.Inject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

internal class HomeRepositoryImpl @Inject constructor(

    private val userStorage: UserSession,

    private val userWalletProvider: WalletBalanceSource,
    private val userProfileProvider: UserStatusLiveQuery,
    private val paymentsProvider: PaymentMethodsChecker

) : BalanceSource {

    /**
     * This is a getter, so it reads the session on every access and is null when no user is
     * stored.
     */
    private val currentUserId get() = userStorage.getUser()?.id

    override fun getBalance() = currentUserId.nonNullSwitch {
        userWalletProvider.availableBalance(it)
    }

    override fun getLoggedIn() = currentUserId.nonNullSwitch {
        userProfileProvider.observeUserStatus(it).isNotSelfExcluded()
    }

    /**
     * Runs the suspend check on the caller's continuation and returns COROUTINE_SUSPENDED if it
     * suspends, or otherwise returns the result directly.
     */
    override fun checkLoggedIn(cont: Continuation<in Boolean?>): Any? =
        suspend { paymentsProvider.hasPaymentMethods() }.startCoroutineUninterceptedOrReturn(cont)

}
