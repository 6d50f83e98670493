/*
 * Asks the authorized API for the user's payment methods and reports whether any exist.
 */
package com.galmerex.di.network

import com.galmerex.data.model.result.Success
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class PaymentMethodsChecker @Inject constructor(private val requestExecutor: RequestExecutor,
                                                private val authorizedApiService: AuthorizedApiService) {
    suspend fun hasPaymentMethods(): Boolean? {
        val request = requestExecutor.executeRequest {
            authorizedApiService.getPaymentMethods()
        }

        // Yields null for a non-Success result or null data; otherwise data must be a List, and an
        // empty one gives false.
        return (request as? Success<*>)?.data?.let {
            (it as List<*>).isNotEmpty()
        }
    }
}
