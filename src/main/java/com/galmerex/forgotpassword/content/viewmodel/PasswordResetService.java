package com.galmerex.forgotpassword.content.viewmodel;

import com.galmerex.data.network.ResultCallback;

import i.h0;

/**
 * Requests a password reset for an email and reports the outcome through the callback.
 */
public interface PasswordResetService
{

    //region Operations

    void requestPasswordReset(String email, ResultCallback<h0> callback);

    //endregion

}
