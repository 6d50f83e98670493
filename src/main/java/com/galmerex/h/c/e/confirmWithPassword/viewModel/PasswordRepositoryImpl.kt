/*
 * Runs a password check through RequestExecutor and AuthorizedApiService, exposed in
 * continuation-passing form. The call is wrapped in a suspend lambda and started on the caller's
 * continuation. A null password is sent as an empty string.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel

import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.response.ErrorHandler
import javax.inject.Inject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class PasswordRepositoryImpl @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val authorizedApiService: AuthorizedApiService
) : AuthConfirmationRequester {

    override fun requestConfirmation(
        password: String?,
        requestResultHandler: ErrorHandler?,
        continuation: Continuation<in RequestResult<Unit>>
    ): Any? = suspend {
        requestExecutor.executeRequest {
            // The same value is sent under both keys, so the check leaves the password unchanged.
            authorizedApiService.verifyPassword(mapOf(
                "password" to password.orEmpty(),
                "newPassword" to password.orEmpty()
            ))
        }
    }.startCoroutineUninterceptedOrReturn(continuation)

}
