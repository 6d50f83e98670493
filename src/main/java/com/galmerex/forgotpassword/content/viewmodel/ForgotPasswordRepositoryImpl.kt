/*
 * Sends a password reset request by wrapping the email in a map under the "email" key and queuing
 * the forgotPassword call on RequestExecutor. The caller's callback is passed through unchanged,
 * so the result is handled entirely by the caller.
 */
package com.galmerex.forgotpassword.content.viewmodel

import okhttp3.ResponseBody
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

/**
 * Implements [PasswordResetService] for network
 */
class ForgotPasswordRepositoryImpl @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: UnauthorizedApiService) : PasswordResetService {

    override fun requestPasswordReset(email: String, serverCallback: ResultCallback<ResponseBody>) {
        val resetBody = mapOf("email" to email)
        requestExecutor.enqueueCall(
                call = apiService.forgotPassword(resetBody),
                callback = serverCallback
        )
    }

}
