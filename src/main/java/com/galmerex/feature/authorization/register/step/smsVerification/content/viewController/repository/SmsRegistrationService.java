/*
 * Declares two asynchronous network operations that report through a ResultCallback rather than a
 * return value. One sends a verification code to a phone number given as a country code and
 * number; the other registers a user from a RegistrationBody.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository;

import okhttp3.ResponseBody;
import com.galmerex.data.model.authorization.registration.RegistrationBody;
import com.galmerex.data.model.authorization.registration.RegistrationResponse;
import com.galmerex.data.network.ResultCallback;


public interface SmsRegistrationService {
    void sendVerificationCode(String countryCode, String phoneNumber, ResultCallback<ResponseBody> callback);
    void registerUser(RegistrationBody registrationRequestModel, ResultCallback<RegistrationResponse> callback);
}
