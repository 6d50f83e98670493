/*
 * Fetches the countries open for registration by passing the unauthorized API's call and the
 * caller's callback to the request executor; the result reaches the caller only through that
 * callback.
 */
package com.galmerex.register.personal.di.module

import com.galmerex.data.model.authorization.registration.AvailableCountry
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class CountriesLoader2 @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: UnauthorizedApiService
) : CountriesLoader {

    override fun loadAvailableCountries(serverCallback: ResultCallback<List<AvailableCountry>>) {
        requestExecutor.enqueueCall(apiService.getAvailableCountries(), serverCallback)
    }
}
