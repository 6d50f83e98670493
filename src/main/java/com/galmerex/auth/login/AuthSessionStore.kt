package com.galmerex.auth.login

import com.galmerex.di.response.ErrorHandler
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.userData.session.AuthenticationResponse
import com.galmerex.data.model.userData.session.AuthenticationTokens

/**
 * Session and credential access used by the login flow.
 */
interface AuthSessionStore {
    fun hideProgress()

    fun clear()

    fun isSessionExpired(): Boolean

    fun isTokenValid(): Boolean

    fun isLoggedIn(): Boolean

    fun hasSavedUser(): Boolean

    fun isVerified(): Boolean

    fun isRemembered(): Boolean

    fun showProgress()

    fun saveUser(user: User)

    suspend fun isEmailRegistered(token: String): Boolean

    /**
     * The errorHandler decides how server errors become results; the raw response is wrapped in
     * RequestResult.
     */
    suspend fun signIn(email: String, password: String, errorHandler: ErrorHandler): RequestResult<AuthenticationResponse>

    suspend fun requestPasswordReset(email: String)

    suspend fun fetchAccessToken(): String?

    /**
     * Persists tokens from an authentication response; call this after a successful signIn.
     */
    fun saveTokens(tokens: AuthenticationTokens)
}
