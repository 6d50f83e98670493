/*
 * Loads the user's net balance through the authorized API, with the request executor wrapping the
 * call so that a RequestResult comes back. The method takes the caller's Continuation and returns
 * either the finished result or the suspended marker, which is the Continuation-level shape of a
 * suspend function.
 */
package com.galmerex.netdeposit.viewmodel

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.NetBalanceResponse
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

internal class NetBalanceRepository @Inject constructor (
        private val requestExecutor: RequestExecutor,
        private val authorizedApiService: AuthorizedApiService
): NetBalanceSource {

    // region - NetBalanceSource Overridden Methods
    /*
     ===========================================================================
     */
    override fun fetchNetBalance(continuation: Continuation<in RequestResult<NetBalanceResponse>>): Any? = suspend {
        // Every fetch is held back half a second, and because delay suspends, the call returns the
        // suspended marker and the result arrives through the continuation.
        delay(500)
        requestExecutor.executeRequest {
            authorizedApiService.userNetBalance()
        }
    }.startCoroutineUninterceptedOrReturn(continuation)
    // endregion ====================================================================
}
