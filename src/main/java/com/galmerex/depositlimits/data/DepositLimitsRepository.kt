/*
 * Carries out the limits contract for deposit limits: each method builds one authorized API call
 * and passes it to the request executor together with the caller's callback. The class keeps no
 * state beyond its two injected dependencies, so the result of every request reaches the caller
 * only through that callback.
 */
package com.galmerex.depositlimits.data

import com.galmerex.data.model.wallet.Limits
import com.galmerex.data.model.wallet.LimitsResponse
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.limits.fragment.api.LimitsApi
import javax.inject.Inject

class DepositLimitsRepository
@Inject constructor(
    private val apiService: AuthorizedApiService,
    private val requestExecutor: RequestExecutor) :
    LimitsApi {

    override fun submitLimits(dayLimit: Float, weekLimit: Float, monthLimit: Float, serverCallback: ResultCallback<LimitsResponse>) {
        // The three values go into one Limits body in day, week, month order and are not checked
        // here.
        val limits = Limits(dayLimit, weekLimit, monthLimit)
        val call = apiService.updateDepositLimits(limits)

        requestExecutor.enqueueCall(call, serverCallback)
    }

    override fun fetchLimits(serverCallback: ResultCallback<LimitsResponse>) {
        val call = apiService.depositLimits()

        requestExecutor.enqueueCall(call, serverCallback)
    }

    override fun confirmLimits(serverCallback: ResultCallback<LimitsResponse>) {
        val call = apiService.confirmDepositLimits()

        requestExecutor.enqueueCall(call, serverCallback)
    }

    override fun cancelLimits(serverCallback: ResultCallback<LimitsResponse>) {
        val call = apiService.cancelDepositLimits()

        requestExecutor.enqueueCall(call, serverCallback)
    }
}
