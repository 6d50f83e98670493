/*
 * Checks that the authorized client recovers from a rejected access token. A backend user is
 * created and activated, then logged in through the unauthorized service. The saved tokens are
 * replaced by a copy whose access token is invalid. The authorized service is built with the
 * authorized interceptor, which gets session storage, FirebaseAuth and the unauthorized service
 * for refreshing. One call must then succeed and leave both stored tokens replaced.
 */
package com.galmerex.data.network

import com.galmerex.auth.AuthTestKit
import com.galmerex.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheRequestRetried() = runBlocking {
        System.setProperty("galmerex.api.url", BackendServer.start())
        BackendServer.addUser("refresh@example.com", "refresher", "Secret123")
        BackendServer.activate("refresh@example.com")
        val kit = AuthTestKit()
        val module = NetworkModule()
        // Called once per client, so the unauthorized and authorized clients are built from
        // separate builders.
        fun builder() = module.provideHttpClientBuilder(module.provideHttpLoggingInterceptor(),
            module.provideUserAgentInterceptor(kit.context), module.provideVersionInterceptor(), module.provideClientIdInterceptor())
        val converter = module.provideMoshiConverterFactory()
        val unauthorized = module.provideUnauthorizedApiService(module.provideUnauthorizedHttpClient(builder()), converter)
        val tokens = unauthorized.login("refresh@example.com", "Secret123").body()!!.tokens
        // Only the access token is spoiled; the refresh token stays valid so it can be traded for
        // new tokens.
        kit.sessionStorage.saveTokens(tokens.copy(accessToken = "expired"))

        val authorized = module.provideAuthorizedApiService(module.provideAuthorizedHttpClient(builder(),
            module.provideAuthorizedInterceptor(kit.sessionStorage, FirebaseAuth.getInstance(), unauthorized)), converter)

        assertTrue(authorized.getPaymentMethods().isSuccessful)
        val refreshed = kit.sessionStorage.getTokens()!!
        assertNotEquals("expired", refreshed.accessToken)
        // The refresh token changes too, so the refresh reply's tokens are stored whole, not just
        // the new access token.
        assertNotEquals(tokens.refreshToken, refreshed.refreshToken)
    }
}
