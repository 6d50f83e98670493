package com.galmerex.address.presentation;

import okhttp3.ResponseBody;
import com.galmerex.data.network.ResultCallback;


/**
 * Sends the address step to the server; the outcome arrives through the callback, not as a return
 * value.
 */
public interface AddressApi {

    void requestSmsVerificationCode(String phoneCountryCode, String phoneNumber, ResultCallback<ResponseBody> callback);
}
