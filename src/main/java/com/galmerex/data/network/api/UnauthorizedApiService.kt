/*
 * Declares Retrofit endpoints for API status, password login, token refresh, credential checks,
 * SMS codes, the country list, registration, password reset and resending email. Login, refresh
 * and the credential check send form fields; the other calls send a converter-built body or no
 * body.
 */
package com.galmerex.data.network.api

import com.galmerex.data.model.StatusResponse
import com.galmerex.data.model.authorization.registration.AvailableCountry
import com.galmerex.data.model.authorization.registration.RegistrationBody
import com.galmerex.data.model.authorization.registration.RegistrationResponse
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.data.model.userData.session.AuthenticationResponse
import com.galmerex.data.model.userData.session.AuthenticationTokensResponse
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface UnauthorizedApiService {
    /**
     * A leading slash makes Retrofit resolve this path against the host root, dropping any path
     * part of the base URL. getAvailableCountries does the same.
     */
    @GET("/api/status")
    suspend fun checkApiStatus(): Response<StatusResponse>

    /**
     * grant_type defaults to password, so callers pass only the credentials, and all three values
     * are sent as form fields.
     */
    @FormUrlEncoded
    @POST("oauth/login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Response<AuthenticationResponse>

    /**
     * This returns a plain Call rather than a suspend or Deferred result, so the caller can run it
     * synchronously with execute or queue it with enqueue.
     */
    @FormUrlEncoded
    @POST("oauth/refresh-token")
    fun refreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = "refresh_token"
    ):  Call<AuthenticationTokensResponse>

    /**
     * The call returns the raw ResponseBody, so the caller must read and parse any error detail
     * itself, and the body can be read only once.
     */
    @FormUrlEncoded
    @POST("user/checkCredentialsConstraints")
    fun checkUserUniqueConstraints(
        @Field("username") username: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Deferred<Response<ResponseBody>>

    @POST("user/send-sms-verification-code")
    fun requestSmsVerificationCode(
        @Body phoneInfo: PhoneInfo
    ): Deferred<Response<ResponseBody>>

    @GET("/countries")
    fun getAvailableCountries(): Deferred<Response<List<AvailableCountry>>>

    @POST("user/register")
    fun register(
        @Body registrationBody: RegistrationBody
    ): Deferred<Response<RegistrationResponse>>

    @POST("user/forgot-password")
    fun forgotPassword(
        @Body email: Map<String, String>
    ): Deferred<Response<ResponseBody>>

    @POST("user/resend-email")
    fun resendEmail(
        @Body email: Map<String, String>
    ): Deferred<Response<ResponseBody>>
}
