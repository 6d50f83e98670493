/*
 * Implements CredentialsApi by sending username, email and password to the unauthorized API's
 * uniqueness check. The Retrofit-style call is built by apiService and handed to requestExecutor
 * together with the caller's ResultCallback.
 */
package com.galmerex.authorization.register.credentials

import okhttp3.ResponseBody
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class RemoteCredentialsRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: UnauthorizedApiService
): CredentialsApi {

    override fun submitCredentials(
        username: String,
        email: String,
        password: String,
        serverCallback: ResultCallback<ResponseBody>
    ) {
        // Nothing is returned here; the server's answer reaches serverCallback through
        // requestExecutor.
        requestExecutor.enqueueCall(
            apiService.checkUserUniqueConstraints(username, email, password),
            serverCallback
        )
    }

}
