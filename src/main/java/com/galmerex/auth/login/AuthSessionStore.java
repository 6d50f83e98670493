/*
 * Login-side contract that combines session status checks, progress indicator toggles, user and
 * token persistence, and suspending calls for sign-in, email lookup, password reset and access
 * token retrieval.
 */
package com.galmerex.auth.login;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.data.model.result.RequestResult;
import com.galmerex.data.model.userData.profile.User;
import com.galmerex.data.model.userData.session.AuthenticationResponse;
import com.galmerex.data.model.userData.session.AuthenticationTokens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthSessionStore {
    void hideProgress();

    void clear();

    boolean isSessionExpired();

    boolean isTokenValid();

    boolean isLoggedIn();

    boolean hasSavedUser();

    boolean isVerified();

    boolean isRemembered();

    void showProgress();

    void saveUser(User user);

    /**
     * Suspending from Kotlin, so the Boolean arrives through the continuation and the Object
     * return may be the coroutine suspension marker.
     */
    Object isEmailRegistered(String email, Continuation<? super Boolean> continuation);

    /**
     * Unlike AuthRemoteApi.signIn, this one types its result as a RequestResult wrapping an
     * AuthenticationResponse.
     */
    Object signIn(String email, String password, ErrorHandler errorHandler, Continuation<? super RequestResult<AuthenticationResponse>> continuation);

    Object requestPasswordReset(String email, Continuation<? super Unit> continuation);

    Object fetchAccessToken(Continuation<? super String> continuation);

    void saveTokens(AuthenticationTokens authenticationTokens);
}
