/*
 * Requests an SMS verification code for a phone number. It wraps the country code and number in
 * PhoneInfo, builds the call from UnauthorizedApiService and hands it to RequestExecutor.
 */
package com.galmerex.address.presentation

import okhttp3.ResponseBody
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import javax.inject.Inject

class SmsVerificationCodeRepository @Inject constructor(private val requestExecutor: RequestExecutor,
                                                        private val apiService: UnauthorizedApiService)
    : AddressApi {

    /**
     * Sends the phone number to request an SMS verification code; no address fields are sent.
     */
    override fun requestSmsVerificationCode(phoneCountryCode: String, phoneNumber: String, serverCallback: ResultCallback<ResponseBody>) {
        val phoneInfo = PhoneInfo(phoneCountryCode, phoneNumber)
        val requestCall = apiService.requestSmsVerificationCode(phoneInfo)
        // The method returns nothing, so callers get the outcome only through serverCallback, as a
        // raw ResponseBody.
        requestExecutor.enqueueCall(requestCall, serverCallback)
    }
}
