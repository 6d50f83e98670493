/*
 * Declares the Retrofit endpoints for the user's session, profile, balance, notifications, payment
 * methods, deposits, withdrawals, orders, self-exclusion, account closure, and deposit and
 * wagering limits. Paths are relative, so Retrofit resolves each one against the base URL of
 * whichever Retrofit instance builds this interface. Every method wraps its result in Response, so
 * an HTTP error status does not throw, and callers must check isSuccessful before reading body.
 * Suspend methods run inside the calling coroutine. Methods returning Deferred need a Deferred
 * call adapter registered on the Retrofit builder, and callers get their result with await.
 */
package com.galmerex.data.network.api

import com.galmerex.data.model.trading.OrderBody
import com.galmerex.data.model.trading.VatData
import com.galmerex.data.model.trading.VatDataResponse
import com.galmerex.data.model.userData.accountClosure.AccountClosureBody
import com.galmerex.data.model.userData.message.MessageDisplayedBody
import com.galmerex.data.model.userData.notification.NotificationBody
import com.galmerex.data.model.userData.notification.ReadNotificationsBody
import com.galmerex.data.model.userData.profile.UserProfileResponse
import com.galmerex.data.model.userData.selfExclusion.SelfExclusionBody
import com.galmerex.data.model.userData.selfExclusion.SelfExclusionResponse
import com.galmerex.data.model.wallet.CardDepositData
import com.galmerex.data.model.wallet.Limits
import com.galmerex.data.model.wallet.LimitsResponse
import com.galmerex.data.model.wallet.NetBalanceResponse
import com.galmerex.data.model.wallet.NetDepositBody
import com.galmerex.data.model.wallet.NetDepositResponse
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.RepeatPayment
import com.galmerex.data.model.wallet.ResumePaymentData
import com.galmerex.data.model.wallet.StakeData
import com.galmerex.data.model.wallet.WithdrawNewBody
import com.galmerex.data.model.wallet.payment.DepositBody
import com.galmerex.data.model.wallet.payment.DepositResponse
import com.galmerex.data.model.wallet.payment.WithdrawBody
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthorizedApiService {
    @POST("oauth/logout")
    suspend fun logout(): Response<Unit>

    @GET("user/profile")
    suspend fun userProfile(): Response<UserProfileResponse>

    @GET("payments/balance")
    suspend fun userNetBalance(): Response<NetBalanceResponse>

    @GET("payments/balance/stake")
    suspend fun balanceStake(): Response<StakeData>

    @PUT("notifications")
    suspend fun readNotifications(@Body readNotificationsBody: ReadNotificationsBody): Response<Unit>

    @POST("notifications/enroll")
    suspend fun enrollDeviceToken(@Body body: NotificationBody): Response<Unit>

    @POST("notifications/withdraw")
    suspend fun withdrawDeviceToken(@Body body: NotificationBody): Response<Unit>

    /**
     * Unlike the suspend calls, this returns a Deferred at once, and the deposit result or any
     * request failure only appears when the caller awaits it.
     */
    @POST("payments/deposit")
    fun depositPayment(
        @Body depositBody: DepositBody
    ): Deferred<Response<DepositResponse>>

    @POST("payments/methods/net-deposit")
    suspend fun netDeposit(@Body netDepositBody:NetDepositBody): Response<NetDepositResponse>

    @GET("payments/methods")
    suspend fun getPaymentMethods(): Response<List<PaymentMethod>>

    /**
     * Retrofit substitutes the id into the path segment and URL-encodes it, so an id containing a
     * slash does not add an extra segment.
     */
    @DELETE("payments/methods/{id}")
    suspend fun deletePaymentMethod(@Path("id") paymentMethodId: String): Response<Unit>

    @POST("payments/pay/deposit/repeat")
    suspend fun repeatPayment(@Body body: CardDepositData): Response<RepeatPayment>

    @POST("payments/pay/deposit/resume")
    suspend fun resumePayment(@Body body: ResumePaymentData): Response<RepeatPayment>

    /**
     * The card id goes in the path, while the map is serialized by the configured converter into
     * an object of string keys and values.
     */
    @PUT("payments/pay/edit-card/{paymentMethodId}")
    suspend fun editCard(
        @Path("paymentMethodId") paymentMethodId: String,
        @Body verifyPayload: Map<String, String>
    ): Response<Unit>

    @POST("payments/pay/add-card")
    suspend fun verifyCreditCard(@Body verifyPayload: Map<String, String>): Response<Unit>

    /**
     * This method and verifyPassword both send a PUT to user/change-password with a string map.
     * They differ only in call style: Deferred here, suspend below.
     */
    @PUT("user/change-password")
    fun changePassword(
        @Body passwordsPayload: Map<String, String>
    ): Deferred<Response<Unit>>

    @PUT("user/change-password")
    suspend fun verifyPassword(
        @Body passwordsPayload: Map<String, String>
    ): Response<Unit>

    /**
     * The response body is typed Unit, so only the HTTP status tells the caller whether the order
     * was accepted.
     */
    @POST("order")
    suspend fun placeOrder(@Body orderBody: OrderBody): Response<Unit>

    /**
     * Despite the get prefix, this is a POST, so the VatData travels in the request body.
     */
    @POST("order/instant/vat")
    suspend fun getInstantOrderVat(@Body data: VatData): Response<VatDataResponse>

    @DELETE("order/{id}")
    fun cancelOrder(@Path("id") orderId: String): Deferred<Response<Unit>>

    /**
     * This method and withdraw post to the same path with different body types, WithdrawBody here
     * and WithdrawNewBody below. Neither reads a response body.
     */
    @POST("payments/withdraw")
    fun withdrawPayment(
        @Body paymentBody: WithdrawBody
    ): Deferred<Response<Unit>>

    @POST("payments/withdraw")
    suspend fun withdraw(
        @Body body: WithdrawNewBody
    ): Response<Unit>

    @POST("payments/skrill/deposit")
    suspend fun skrillDeposit(
            @Body depositBody: DepositBody
    ): Response<DepositResponse>

    @DELETE("payments/skrill/withdraw/{id}")
    suspend fun cancelWithdraw(
            @Path("id")transactionId: String
    ): Response<Unit>

    @POST("user/message-displayed")
    fun updateMessageDisplayed(
        @Body messageDisplayedBody: MessageDisplayedBody
    ): Deferred<Response<Unit>>

    /**
     * Both this POST and the GET below return SelfExclusionResponse, so the same model covers
     * setting and reading the exclusion.
     */
    @POST("user/self-exclusion")
    fun selfExclude(
        @Body selfExclusionBody: SelfExclusionBody
    ): Deferred<Response<SelfExclusionResponse>>

    @GET("user/self-exclusion")
    fun getSelfExclusion(): Deferred<Response<SelfExclusionResponse>>

    @POST("user/revoke-self-exclusion")
    fun revokeSelfExclusion(): Deferred<Response<Unit>>

    @POST("user/account/close")
    fun closeAccount(
        @Body accountClosureBody: AccountClosureBody
    ): Deferred<Response<Unit>>

    /**
     * Limits follow one pattern: GET reads the current limits and PUT sends new Limits. POST on
     * the confirm path confirms, and DELETE on that same path cancels. All four calls return
     * LimitsResponse.
     */
    @GET("responsible-gaming/deposit-limits")
    fun depositLimits(): Deferred<Response<LimitsResponse>>

    @PUT("responsible-gaming/deposit-limits")
    fun updateDepositLimits(
        @Body limitsBody: Limits
    ): Deferred<Response<LimitsResponse>>

    @POST("responsible-gaming/deposit-limits/confirm")
    fun confirmDepositLimits(): Deferred<Response<LimitsResponse>>

    @DELETE("responsible-gaming/deposit-limits/confirm")
    fun cancelDepositLimits(): Deferred<Response<LimitsResponse>>

    /**
     * These calls mirror the deposit-limit calls above under the wagering-limits path, with the
     * same four verbs and types.
     */
    @GET("responsible-gaming/wagering-limits")
    fun wageringLimits(): Deferred<Response<LimitsResponse>>

    @PUT("responsible-gaming/wagering-limits")
    fun updateWageringLimits(
        @Body limitsBody: Limits
    ): Deferred<Response<LimitsResponse>>

    @POST("responsible-gaming/wagering-limits/confirm")
    fun confirmWageringLimits(): Deferred<Response<LimitsResponse>>

    @DELETE("responsible-gaming/wagering-limits/confirm")
    fun cancelWageringLimits(): Deferred<Response<LimitsResponse>>
}
