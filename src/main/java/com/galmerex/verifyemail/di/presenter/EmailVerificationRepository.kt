/*
 * Sends a resend-verification-email request. It wraps the address in a one-entry map body and
 * builds the call on UnauthorizedApiService. It then hands the call to RequestExecutor, which
 * reports the response to the caller's ResultCallback.
 */
package com.galmerex.verifyemail.di.presenter

import okhttp3.ResponseBody
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class EmailVerificationRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: UnauthorizedApiService
)
{

    fun resendVerificationEmail(email: String, serverCallback: ResultCallback<ResponseBody>)
    {
        val body = mapOf("email" to email)
        requestExecutor.enqueueCall(apiService.resendEmail(body), serverCallback)
    }
}
