/*
 * Implements the SMS registration service by building each request as an API call and passing it
 * to the shared request executor, which enqueues it and delivers the outcome to the caller's
 * callback. Neither method returns a value or keeps state, so the callback is the only way the
 * caller learns of success or failure.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository

import com.galmerex.data.model.authorization.registration.RegistrationBody
import com.galmerex.data.model.authorization.registration.RegistrationResponse
import com.galmerex.data.model.userData.profile.PhoneInfo
import com.galmerex.data.network.ResultCallback
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor

import okhttp3.ResponseBody

import javax.inject.Inject

class RegistrationRepositoryImpl @Inject constructor(
        private val requestExecutor: RequestExecutor,
        private val apiService: UnauthorizedApiService
) : SmsRegistrationService {

    override fun registerUser(registrationBody: RegistrationBody, serverCallback: ResultCallback<RegistrationResponse>) {
        requestExecutor.enqueueCall(apiService.register(registrationBody), serverCallback)
    }

    override fun sendVerificationCode(phoneCountryCode: String, phoneNumber: String, serverCallback: ResultCallback<ResponseBody>) {
        // Country code and number are wrapped in one PhoneInfo because the verification-code
        // endpoint takes a single phone object.
        val info = PhoneInfo(phoneCountryCode, phoneNumber)
        requestExecutor.enqueueCall(apiService.requestSmsVerificationCode(info), serverCallback)
    }
}
