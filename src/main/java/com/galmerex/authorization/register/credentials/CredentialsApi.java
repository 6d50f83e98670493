/*
 * Submits a name, full name and phone number. The result is delivered through the callback, not
 * returned.
 */
package com.galmerex.authorization.register.credentials;

import okhttp3.ResponseBody;
import com.galmerex.data.network.ResultCallback;


public interface CredentialsApi {

    void submitCredentials(String name, String fullName, String phone, ResultCallback<ResponseBody> callback);
}
