/*
 * Builds the app's real network services from NetworkModule against the URL that
 * BackendServer.start() returns, plus a Gson request executor and the kit's call factory, for
 * tests of the authorization forms. Kotlin runs the init block and property initializers in
 * declaration order, so the URL property is set before any client is built. The unauthorized
 * service is built eagerly. The authorized one is built on first use, and its interceptor is
 * handed the session storage and the unauthorized service. signIn fills that storage, and until
 * polls the main looper for asynchronous results.
 */
package com.galmerex.feature.authorization

import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

/**
 * The network services the app's modules build, pointed at the backend stand-in, and the app's own
 * request executor and call factory.
 */
class AuthFormsKit {
    /**
     * This block precedes every initializer, so the system property is in place before
     * NetworkModule and the services below are built.
     */
    init {
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    val kit = AuthTestKit()
    private val module = NetworkModule()
    /**
     * This is a function, not a value, so each client gets a freshly built builder carrying the
     * same four interceptors.
     */
    private fun builder() = module.provideHttpClientBuilder(module.provideHttpLoggingInterceptor(),
        module.provideUserAgentInterceptor(kit.context), module.provideVersionInterceptor(), module.provideClientIdInterceptor())
    private val converter = module.provideMoshiConverterFactory()
    val unauthorized = module.provideUnauthorizedApiService(module.provideUnauthorizedHttpClient(builder()), converter)
    /**
     * This is built only on first access, after the session storage, the Firebase instance and the
     * unauthorized service it depends on exist.
     */
    val authorized by lazy {
        module.provideAuthorizedApiService(module.provideAuthorizedHttpClient(builder(),
            module.provideAuthorizedInterceptor(kit.sessionStorage, FirebaseAuth.getInstance(), unauthorized)), converter)
    }
    val executor = RequestExecutor(Gson())
    val callFactory = kit.apiCallFactory

    /** Signs the user in at the backend and keeps the tokens as the login screen does. */
    fun signIn(email: String, password: String) = runBlocking {
        // A response without a body, such as a refused login, throws here through `!!`.
        kit.sessionStorage.saveTokens(unauthorized.login(email, password).body()!!.tokens)
    }

    /** Runs the main looper until the condition holds (requests complete on OkHttp's threads). */
    fun until(condition: () -> Boolean): Boolean {
        // There are 1500 rounds with a 10 ms sleep each, so false comes only after at least 15
        // seconds of waiting. The condition is tested right after each idle, so a result already
        // posted counts without sleeping.
        repeat(1500) {
            idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }
}
