/*
 * Sends an edit request for a stored credit card and reduces the reply to a Result. The card data
 * and its pay360Token become a token map, and the authorized API call runs through
 * RequestExecutor. A Failure's error response is converted by toResult using a single handler
 * registered under RequestOutcome.Pending.
 */
package com.galmerex.addCreditCard.viewController.editCard

import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.addCreditCard.provider.CreditCardRequestMaps
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.toResult
import javax.inject.Inject
import kotlin.reflect.KClass

class CardEditor @Inject constructor(
    private val authorizedApiService: AuthorizedApiService,
    private val requestExecutor: RequestExecutor
) {

    // Handlers applied to the error response of a failed request.
    private fun buildErrorMapping(): Map<KClass<out Result>, ResultHandler<RequestOutcome>> =
        mapOf(
            RequestOutcome.Pending::class to VerifyFailedErrorHandler()
        )

    /**
     * Any non-failure result maps to Completed; only a failure's error response is mapped through
     * the handlers.
     */
    suspend fun editCard(key: String, data: CreditCardData): Result {
        // The key is passed unchanged to the service, and the request map is built from data
        // together with that same object's pay360Token field.
        val result = requestExecutor.executeRequest { authorizedApiService.editCard(key, CreditCardRequestMaps.toTokenMap(data, data.pay360Token)) }
        return when(result) {
            is Failure -> toResult<Result>(result.errorResponse, buildErrorMapping())
            else -> RequestOutcome.Completed
        }
    }
}
