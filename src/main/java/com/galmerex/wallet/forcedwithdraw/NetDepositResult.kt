/*
 * Models the two outcomes of ForcedWithdrawInteractor.loadWithdrawals as a Result. A failure is a
 * singleton with no data; a success holds the rows, the free-to-withdraw sum, the zero-total flag
 * and a string resource id for the description.
 */
package com.galmerex.wallet.forcedwithdraw

import androidx.annotation.StringRes
import com.galmerex.data.model.result.Result
import java.math.BigDecimal

sealed class NetDepositResult : Result {
    object NetDepositFailed : NetDepositResult()

    data class NetDepositSuccess(
        val withdrawListUI: List<ForcedWithdrawUI>,
        val freeToWithdraw: BigDecimal,
        val isTotalNetDepositZero: Boolean,
        @StringRes val description: Int
    ) : NetDepositResult() {

        /**
         * Prints the prefix Success rather than the class name.
         */
        override fun toString(): String {
            return "Success(withdrawListUI=$withdrawListUI, " +
                    "freeToWithdraw=$freeToWithdraw, " +
                    "isTotalNetDepositZero=$isTotalNetDepositZero, " +
                    "description=$description)"
        }
    }
}
