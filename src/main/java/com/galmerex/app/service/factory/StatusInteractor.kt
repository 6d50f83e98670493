/*
 * Asks the unauthorized API for the app status and maps the reply to an AppStatus, answering
 * SessionExpired when the response is unsuccessful or has no body.
 */
package com.galmerex.app.service.factory

import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.startup.status.AppStatus
import com.galmerex.startup.status.mapToStatus
import com.galmerex.format.retry
import javax.inject.Inject

class StatusInteractor @Inject constructor(
        private val unauthorizedApiService: UnauthorizedApiService
) {
    suspend fun checkStatus(): AppStatus {
        try {
            val response = retry(5) { unauthorizedApiService.checkApiStatus() }
            return when {
                !response.isSuccessful -> AppStatus.SessionExpired
                else -> response.body()?.mapToStatus() ?: AppStatus.SessionExpired
            }
        } catch (error: Throwable) {
            // A Throwable escaping the retry block also ends as SessionExpired.
            return AppStatus.SessionExpired
        }
    }

}
