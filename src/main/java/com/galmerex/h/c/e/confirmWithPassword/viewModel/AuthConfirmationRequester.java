/*
 * Requests confirmation of a password as a Kotlin suspend call, yielding a RequestResult<Unit>,
 * with errorHandler passed along.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel;

import com.galmerex.data.model.result.RequestResult;
import com.galmerex.di.response.ErrorHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthConfirmationRequester {

    Object requestConfirmation(String password, ErrorHandler errorHandler, Continuation<? super RequestResult<Unit>> continuation);
}
