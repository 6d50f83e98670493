package com.galmerex.verifyemail.di.presenter

import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import i.h0
import javax.inject.Inject

class EmailVerificationRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: UnauthorizedApiService
)
{

    /**
     * Sends the address as a JSON-style map with the single key "email"; the result is delivered
     * asynchronously through serverCallback.
     */
    fun resendVerificationEmail(email: String, serverCallback: ResultCallback<h0>)
    {
        val body = mapOf("email" to email)
        requestExecutor.enqueueCall(apiService.resendEmail(body), serverCallback)
    }
}
