package com.galmerex.address.presentation;

import com.galmerex.data.network.ResultCallback;

import i.h0;

/**
 * Sends the address step to the server; the outcome arrives through the callback, not as a return
 * value.
 */
public interface AddressApi {

    void submitAddress(String loginValue, String passwordValue, ResultCallback<h0> callback);
}
