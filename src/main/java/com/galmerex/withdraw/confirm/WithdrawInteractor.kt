/*
 * Answers withdraw questions for the view model: a one-shot suspend check that payment methods
 * exist, and a stream of whether the session's user is not self-excluded, keyed by the current
 * user id.
 */
package com.galmerex.withdraw.confirm

import androidx.lifecycle.LiveData
import app.livedata.ext.nonNullSwitch
import com.galmerex.auth.storage.UserSession
import com.galmerex.data.report.ledger.UserStatusLiveQuery
import com.galmerex.data.report.ledger.isNotSelfExcluded
import com.galmerex.di.network.PaymentMethodsChecker
import javax.inject.Inject

class WithdrawInteractor @Inject constructor(
    private val userStorage: UserSession,
    private val userProfileProvider: UserStatusLiveQuery,
    private val paymentsProvider: PaymentMethodsChecker
) {

    private fun getCurrentUserId() = userStorage.user?.id

    suspend fun canUserWithdraw(): Boolean {
        // Only an explicit true from the checker counts as able to withdraw.
        return paymentsProvider.hasPaymentMethods() == true
    }

    fun observeWithdrawAvailability(): LiveData<Boolean> = getCurrentUserId().nonNullSwitch { userId ->
                userProfileProvider.observeUserStatus(userId).isNotSelfExcluded()
            }
}
