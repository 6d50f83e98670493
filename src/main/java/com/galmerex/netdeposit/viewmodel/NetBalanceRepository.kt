package com.galmerex.netdeposit.viewmodel

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.NetBalanceResponse
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.delay

internal class NetBalanceRepository @Inject constructor (
        private val requestExecutor: RequestExecutor,
        private val authorizedApiService: AuthorizedApiService
): NetBalanceSource {

    // region - NetBalanceSource Overridden Methods
    /*
     ===========================================================================
     */
    override suspend fun fetchNetBalance(): RequestResult<NetBalanceResponse> {
        // Waits 500 ms before every request, so each fetch takes at least half a second even when
        // the response is immediate.
        delay(500)
        // Errors come back inside the RequestResult rather than being thrown, so callers branch on
        // its type.
        return requestExecutor.executeRequest {
            authorizedApiService.userNetBalance()
        }
    }
    // endregion ====================================================================
}
