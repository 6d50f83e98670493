/*
 * Deletes a saved payment method by id through the authorized API, with the injected executor
 * running the call.
 */
package com.galmerex.depositmethod.repository

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class PaymentMethodRemover @Inject constructor(private val requestExecutor: RequestExecutor,
                                               private val authorizedApiService: AuthorizedApiService) {

    suspend fun deletePaymentMethod(paymentMethodId: String): RequestResult<Unit> {
        // The call runs inside the executor, which yields the RequestResult returned here.
        return requestExecutor.executeRequest { authorizedApiService.deletePaymentMethod(paymentMethodId) }
    }
}
