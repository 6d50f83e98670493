/*
 * OkHttp interceptor that signs requests with the stored access token and, when the server rejects
 * them, refreshes the tokens and replays the request. intercept reads tokens from SessionStorage,
 * and proceedWithTokenRefresh sends the signed request. On rejection, refreshAndRetry fetches new
 * tokens synchronously through UnauthorizedApiService, saves them, signs in to Firebase with the
 * new custom token and resends the original request with the new header.
 */
package com.galmerex.data.network

import com.google.firebase.auth.FirebaseAuth
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.data.model.userData.session.AuthenticationTokens
import com.galmerex.data.model.userData.session.AuthenticationTokensResponse
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.auth.UnauthorizedChecker

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenRefreshInterceptor(
    private val sessionStorage: SessionStorage,
    private val firebaseAuth: FirebaseAuth,
    private val unauthorizedApiService: UnauthorizedApiService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val current = chain.request()
        val tokens = sessionStorage.getTokens()

        if (tokens != null) {
            val withAuthorization = addAuthorizationHeader(current, tokens)
            return proceedWithTokenRefresh(chain, current, withAuthorization, tokens)
        }

        // With no stored tokens the request goes out unchanged, without an Authorization header.
        return chain.proceed(current)

    }

    private fun addAuthorizationHeader(request: Request, tokens: AuthenticationTokens): Request {

        // Falls back to Bearer; for example, a null type and access token abc give the header
        // value Bearer abc.
        val tokenType = tokens.tokenType ?: "Bearer"
        val authorizationHeaderContent = "$tokenType ${tokens.accessToken}"

        return request
            .newBuilder()
            .header("Authorization", authorizationHeaderContent)
            .build()

    }

    private fun proceedWithTokenRefresh(chain: Interceptor.Chain, request: Request, withAccessToken: Request, tokens: AuthenticationTokens): Response {

        val response = chain.proceed(withAccessToken)

        if (UnauthorizedChecker.isUnauthorized(response)) {
            // Closes the rejected response to release its body and connection before the chain is
            // called again.
            response.close()
            return refreshAndRetry(chain, request, withAccessToken, tokens)
        }

        return response

    }

    private fun refreshAndRetry(chain: Interceptor.Chain, request: Request, withAccessToken: Request, tokens: AuthenticationTokens): Response {

        // The refresh call blocks this thread; a null body leads to the fallback below. Only one
        // retry happens either way, because the second response is returned as is.
        return fetchRefreshedTokens(tokens)?.let { refreshedTokens ->

            val authenticationTokens = AuthenticationTokens(
                refreshedTokens.accessToken,
                refreshedTokens.tokenType,
                refreshedTokens.refreshToken,
                refreshedTokens.firebaseToken,
                refreshedTokens.refreshTokenExpiresAt
            )

            sessionStorage.saveTokens(authenticationTokens)
            firebaseAuth.signInWithCustomToken(refreshedTokens.firebaseToken)

            val withHeader = addAuthorizationHeader(request, authenticationTokens)

            chain.proceed(withHeader)

        } ?: run {

            chain.proceed(withAccessToken)

        }

    }

    private fun fetchRefreshedTokens(tokens: AuthenticationTokens): AuthenticationTokensResponse? {
        return unauthorizedApiService.refreshToken(tokens.refreshToken).execute().body()
    }

}
