/*
 * Loads the payment methods by running the authorized API call through the shared request executor
 * and returning its typed result.
 */
package com.galmerex.depositmethod.presentation.di

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor

import javax.inject.Inject

class PaymentMethodLoader @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val authorizedApiService: AuthorizedApiService
) {

    /**
     * This is a suspend function, so callers must invoke it from a coroutine, and the executor
     * decides how the call's outcome maps to RequestResult.
     */
    suspend fun fetchPaymentMethods(): RequestResult<List<PaymentMethod>> {
        return requestExecutor.executeRequest { authorizedApiService.getPaymentMethods() }
    }
}
