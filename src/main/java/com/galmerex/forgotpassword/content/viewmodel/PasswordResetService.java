/*
 * Declares one operation: request a password reset for an email, with the ResponseBody result
 * delivered to a ResultCallback.
 */
package com.galmerex.forgotpassword.content.viewmodel;

import okhttp3.ResponseBody;
import com.galmerex.data.network.ResultCallback;


public interface PasswordResetService
{

    //region Operations

    void requestPasswordReset(String email, ResultCallback<ResponseBody> callback);

    //endregion

}
