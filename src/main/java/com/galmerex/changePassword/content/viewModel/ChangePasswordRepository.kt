/*
 * Sends a change-password request. The current and new passwords are packed into a map under the
 * keys password and newPassword. The call is then queued on RequestExecutor, which reports the
 * outcome to the supplied callback.
 */
package com.galmerex.changePassword.content.viewModel

import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class ChangePasswordRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService
) {

    fun changePassword(password: String, newPassword: String, serverCallback: ResultCallback<Unit>) {
        val param = mapOf("password" to password, "newPassword" to newPassword)

        requestExecutor.enqueueCall(apiService.changePassword(param), serverCallback)
    }

}
