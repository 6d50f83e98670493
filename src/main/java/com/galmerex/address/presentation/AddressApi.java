package com.galmerex.address.presentation;

import okhttp3.ResponseBody;
import com.galmerex.data.network.ResultCallback;


/**
 * Sends the address step to the server; the outcome arrives through the callback, not as a return
 * value.
 */
public interface AddressApi {

    void submitAddress(String loginValue, String passwordValue, ResultCallback<ResponseBody> callback);
}
