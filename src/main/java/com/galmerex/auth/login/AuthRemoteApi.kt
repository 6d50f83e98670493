package com.galmerex.auth.login

import com.galmerex.di.response.ErrorHandler
import com.galmerex.data.model.result.Result

/**
 * Remote sign-in call that returns an untyped Result, unlike the typed RequestResult from
 * AuthSessionStore.signIn.
 */
interface AuthRemoteApi {
    /**
     * The errorHandler maps server error responses.
     */
    suspend fun signIn(email: String, password: String, errorHandler: ErrorHandler): Result
}
