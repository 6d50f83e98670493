/*
 * Verifies a credit card in two steps. First, the card data and its pay360Token are sent to Pay360
 * to create a token. Only a successful response whose status is S00 goes on to verify the returned
 * token through the authorized API, run via the request executor. A failure from that second call
 * is converted by toResult using the handler table; otherwise the card is Verified. Any other
 * tokenisation response is mapped from its lock status.
 */
package com.galmerex.addCreditCard.provider

import com.galmerex.data.model.pay360.CardLock
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.UnknownError
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.Pay360ApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.toResult
import javax.inject.Inject
import kotlin.reflect.KClass

@Suppress("UNUSED_PARAMETER")
class CreditCardVerifier @Inject constructor(
        private val pay360ApiService: Pay360ApiService,
        private val authorizedApiService: AuthorizedApiService,
        private val requestExecutor: RequestExecutor,
        requestResultHandler: ErrorHandler) {

    /**
     * Handler table keyed by result class, rebuilt on each call and passed to toResult together
     * with the error response.
     */
    private fun resultHandlers() = mapOf<KClass<out Result>, ResultHandler<VerifyResult>>(
            VerifyResult.Unknown::class to MaximumCardsErrorHandler(),
            VerifyResult.VerifyFailure::class to VerifyFailedErrorHandler()
    )

    suspend fun verifyCard(card: CreditCardData): Result {
        val response =  pay360ApiService.createToken(
                CreditCardRequestMaps.toPaymentMap(card, card.pay360Token)
        )
        if (response.isSuccessful && response.body()?.status == "S00") {
            val token = response.body() ?: return VerifyResult.VerifyFailure
            // The tokenised card is then verified against the authorized API
            val result = requestExecutor.executeRequest {
                authorizedApiService.verifyCreditCard(CreditCardRequestMaps.toTokenMap(card, token.token))
            }
            if (result is Failure) {
                return toResult<VerifyResult>(result.errorResponse, resultHandlers())
            }
            return VerifyResult.Verified
        }
        return mapLockStatus(response.body())
    }

    // Maps the lock status of a failed tokenisation to a result
    private fun mapLockStatus(lock: CardLock?): Result = when(lock?.status) {
        "V02" -> VerifyResult.Declined
        "V03" -> VerifyResult.Invalid
        else -> UnknownError
    }

}
