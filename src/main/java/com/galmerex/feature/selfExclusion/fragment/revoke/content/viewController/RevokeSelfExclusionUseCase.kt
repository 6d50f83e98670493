/*
 * Sends the revoke-self-exclusion request through the shared RequestExecutor, and the outcome is
 * reported only to the supplied callback.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController

import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class RevokeSelfExclusionUseCase @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService
) {

    /**
     * Builds the API call and hands it, with the callback, to the executor; this method returns no
     * result.
     */
    fun revoke(serverCallback: ResultCallback<Unit>) {
        requestExecutor.enqueueCall(apiService.revokeSelfExclusion(), serverCallback)
    }
}
