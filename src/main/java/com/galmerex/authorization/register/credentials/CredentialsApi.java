package com.galmerex.authorization.register.credentials;

import com.galmerex.data.network.ResultCallback;

import i.h0;

/**
 * Submits the credentials step; the result is delivered only through the callback.
 */
public interface CredentialsApi {

    void submitCredentials(String name, String fullName, String phone, ResultCallback<h0> callback);
}
