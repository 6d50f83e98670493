/*
 * Sends a self-exclusion request for a chosen period through the authorized API service. The
 * request executor runs the call and reports the outcome to the caller's result callback.
 */
package com.galmerex.selfexclusion.api

import com.galmerex.data.model.userData.selfExclusion.SelfExclusionBody
import com.galmerex.data.model.userData.selfExclusion.SelfExclusionResponse
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class SelfExclusionRepository @Inject constructor(
    private val requestExecutor: RequestExecutor,
    private val apiService: AuthorizedApiService
) {

    /**
     * The server receives the period only as the string exclusionPeriod.name, wrapped in
     * SelfExclusionBody.
     */
    fun submitSelfExclusion(exclusionPeriod: ExclusionPeriod, serverCallback: ResultCallback<SelfExclusionResponse>) {
        requestExecutor.enqueueCall(
            apiService.selfExclude(SelfExclusionBody(exclusionPeriod.name)),
            serverCallback
        )

    }
}
