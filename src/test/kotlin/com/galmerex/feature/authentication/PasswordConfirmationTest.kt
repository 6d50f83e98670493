package com.galmerex.feature.authentication

import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.data.model.result.Success
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModelImpl
import com.galmerex.h.c.e.confirmWithPassword.viewModel.PasswordRepositoryImpl
import com.galmerex.stub.server.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordConfirmationTest {

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun confirmsAnActionWithThePasswordCheckedByTheBackend() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        BackendServer.addUser("ann@example.com", "ann", "Secret123")
        val kit = AuthTestKit()
        val network = NetworkModule()
        val builder = { network.provideHttpClientBuilder(network.provideHttpLoggingInterceptor(), network.provideUserAgentInterceptor(kit.context),
                network.provideVersionInterceptor(), network.provideClientIdInterceptor()) }
        val converter = network.provideMoshiConverterFactory()
        val unauthorized = network.provideUnauthorizedApiService(network.provideUnauthorizedHttpClient(builder()), converter)
        val executor = RequestExecutor(Gson())
        val login = runBlocking { executor.executeRequest { unauthorized.login("ann@example.com", "Secret123") } }
        kit.sessionStorage.saveTokens((login as Success).data.tokens)
        val authorized = network.provideAuthorizedApiService(network.provideAuthorizedHttpClient(builder(),
                network.provideAuthorizedInterceptor(kit.sessionStorage, FirebaseAuth.getInstance(), unauthorized)), converter)

        val vm = ConfirmWithPasswordViewModelImpl(PasswordRepositoryImpl(executor, authorized), ErrorHandler(Gson(), ErrorMessageMapper()))
        vm.setConfirmationData(AuthConfirmationData(AuthOrigin.PIN, false))
        val errors = mutableListOf<ErrorMessage>()
        vm.toolbar.authRoute = AuthRoute { errors.add(it) }
        val results = vm.results.passwordChannel().record()

        vm.navigationHandler.onInput("Wrong123")
        vm.navigationHandler.confirm()
        waitFor { errors.isNotEmpty() }
        vm.navigationHandler.onInput("Secret123")
        vm.navigationHandler.confirm()
        waitFor { results.isNotEmpty() }
        assertEquals(1, errors.size)
        assertEquals(AuthConfirmationData(AuthOrigin.PIN, false, isSuccess = true), results.single())
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) { if (!condition()) { idle(); Thread.sleep(50) } }
        idle()
        assertTrue(condition())
    }
}
