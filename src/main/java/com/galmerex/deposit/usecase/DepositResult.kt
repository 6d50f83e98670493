/*
 * Lists the outcomes a deposit flow can report as a closed set of Result types.
 */
package com.galmerex.deposit.usecase

import com.galmerex.data.model.result.Result
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData

/**
 * Outcomes without data are singleton objects; those with data are data classes that carry a
 * payment URL, ThreeDomainSecureData or the rejected amount.
 */
internal sealed class DepositResult : Result {

    object DepositIdle : DepositResult()

    data class SkrillSuccess(val url: String) : DepositResult()

    data class ThreeDomainSecure(val data: ThreeDomainSecureData) : DepositResult()

    object DepositError : DepositResult()

    data class DepositOverLimit(val amount: String) : DepositResult()

    object DepositCancelled : DepositResult()

    object DepositLoading : DepositResult()

    object DepositTimeout : DepositResult()

    object DepositFinished : DepositResult()
}
