/*
 * Runs a deposit and maps the repository's answer to a Result. Card deposits go through
 * repeatPayment and are mapped by payment stage, possibly into 3-D Secure data. Skrill deposits go
 * through deposit and yield the returned URL. Failures on both paths go through toResult with a
 * handler map built from the same deposit data.
 */
package com.galmerex.deposit.usecase

import com.galmerex.di.response.ResultHandler
import com.galmerex.di.response.toResult
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.CardDepositData
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentStage
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.model.wallet.RepeatPayment
import com.galmerex.data.model.wallet.payment.DepositResponse
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

internal class DepositUseCase @Inject constructor(private val repository: DepositRepository) {

    /**
     * Built on each call because the over-limit handler needs this deposit's amount as a string;
     * the keys are result classes.
     */
    private fun createResultMap(data: DepositData): Map<KClass<out Result>, ResultHandler<DepositResult>> = mapOf(
            DepositResult.DepositOverLimit::class to AmountAboveLimitErrorMapper(data.amount.toString()),
            DepositResult.DepositError::class to SelfExcludedErrorHandler()
    )

    /**
     * Without 3-D Secure data on the payment the result is DepositLoading.
     */
    private fun toThreeDSecureResult(payment: RepeatPayment): Result = payment.threeDSecure?.run {
        // The resume URL takes the galmerex.api.url system property, or its default, and trims any
        // trailing slash before the resume path is appended.
        val data = ThreeDomainSecureData(
                payment.transactionId,
                redirectUrl,
                pareq.toByteArray().let { String(it) },
                payment.remoteTransactionId,
                System.getProperty("galmerex.api.url", "https://api.tradingapp.example").trimEnd('/') + "/payments/pay/deposit/resume"
        )
        DepositResult.ThreeDomainSecure(data)
    } ?: DepositResult.DepositLoading

    /**
     * The continuation is handed to repeatPayment to resume with the request result. If the block
     * returns a value instead of the suspension marker, that value is used at once.
     */
    private suspend fun depositByCard(depositData: DepositData): Result = suspendCoroutineUninterceptedOrReturn<RequestResult<RepeatPayment>> { repository.repeatPayment(CardDepositData(
            depositData.amount, depositData.paymentMethodId, depositData.cv2), it)
    }.run {
        when (this) {
            is Failure -> toResult<DepositResult>(errorResponse, createResultMap(depositData))
            else -> {
                // Any result that is not a Failure is cast to Success, so another RequestResult
                // subtype would throw ClassCastException.
                val success = this as Success<RepeatPayment>
                // Each listed stage maps to one result, for example FAIL gives DepositCancelled;
                // any unlisted stage gives DepositTimeout.
                when (success.data.stage) {
                    PaymentStage.THREE_D_SECURE -> toThreeDSecureResult(success.data)
                    PaymentStage.COMPLETE -> DepositResult.DepositIdle
                    PaymentStage.MANUAL_REVIEW_REQUIRED -> DepositResult.DepositFinished
                    PaymentStage.FAIL -> DepositResult.DepositCancelled
                    else -> DepositResult.DepositTimeout
                }
            }
        }
    }

    /**
     * Same callback bridge as the card path, but the provider is fixed to SKRILL and no card id or
     * CV2 is sent.
     */
    private suspend fun depositBySkrill(depositData: DepositData): Result = suspendCoroutineUninterceptedOrReturn<RequestResult<DepositResponse>> { repository.deposit(
            depositData.amount,
            SupportedPaymentProvider.SKRILL, it)
    }.run {
        when (this) {
            is Failure -> toResult<DepositResult>(errorResponse, createResultMap(depositData))
            else -> DepositResult.SkrillSuccess((this as Success<DepositResponse>).data.url)
        }
    }

    /**
     * A null type, or any type other than CARD or SKRILL, yields DepositTimeout without a
     * repository call.
     */
    suspend fun deposit(depositData: DepositData): Result = depositData.type?.let {
        when (it) {
            PaymentType.CARD -> depositByCard(depositData)
            PaymentType.SKRILL -> depositBySkrill(depositData)
            else -> DepositResult.DepositTimeout
        }
    } ?: DepositResult.DepositTimeout
}
