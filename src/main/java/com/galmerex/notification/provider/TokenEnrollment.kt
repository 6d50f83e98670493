/*
 * Registers a device token with the server by wrapping it in a NotificationBody and passing the
 * enrollDeviceToken call as a block to requestExecutor.executeRequest.
 */
package com.galmerex.notification.provider

import com.galmerex.data.model.userData.notification.NotificationBody
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class TokenEnrollment @Inject constructor(
    private val apiService: AuthorizedApiService,
    private val requestExecutor: RequestExecutor
) {
    /**
     * Whatever executeRequest returns is discarded, so callers get nothing back from this method.
     */
    suspend fun enroll(token: String) {
        requestExecutor.executeRequest {
            apiService.enrollDeviceToken(NotificationBody(token))
        }
    }
}
