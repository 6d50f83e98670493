/*
 * Remote sign-in contract written as a Kotlin suspend function seen from Java, where the trailing
 * Continuation receives the Result.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.data.model.result.Result;

import kotlin.coroutines.Continuation;

public interface AuthRemoteApi {
    Object signIn(String email, String password, ErrorHandler errorHandler, Continuation<? super Result> continuation);
}
