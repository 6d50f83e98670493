package com.galmerex.address.presentation;

import okhttp3.ResponseBody;
import com.galmerex.data.network.ResultCallback;


/**
 * Asks the server to send an SMS verification code to the phone number; the outcome arrives through
 * the callback, not as a return value.
 */
public interface AddressApi {

    void requestSmsVerificationCode(String phoneCountryCode, String phoneNumber, ResultCallback<ResponseBody> callback);
}
