/*
 * Checks that the app-status check follows what the local backend reports. Setup starts the
 * backend and points the API property at it. It then builds a StatusInteractor from
 * NetworkModule's providers: the client builder with logging, user-agent, version and client-id
 * interceptors, the unauthorized client, and the Moshi converter. The one test asks the same
 * interactor four times, changing the server's status between calls. Teardown resets that status
 * before stopping the server.
 */
package com.galmerex.data.network

import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.startup.status.AppStatus
import com.galmerex.startup.status.shouldNotifyAboutAppStatus
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    private lateinit var status: StatusInteractor

    @Before
    fun start() {
        // The base URL is set before NetworkModule is created, so every service built below is
        // aimed at the server just started.
        System.setProperty("galmerex.api.url", BackendServer.start())
        val module = NetworkModule()
        val builder = module.provideHttpClientBuilder(
            module.provideHttpLoggingInterceptor(),
            module.provideUserAgentInterceptor(RuntimeEnvironment.getApplication()),
            module.provideVersionInterceptor(),
            module.provideClientIdInterceptor()
        )
        status = StatusInteractor(module.provideUnauthorizedApiService(
            module.provideUnauthorizedHttpClient(builder), module.provideMoshiConverterFactory()))
    }

    @After
    fun stop() {
        // Status is set on the static BackendServer object, so it is put back to a no-maintenance
        // state here. Otherwise the maintenance value set by the test would stay for later tests
        // in the process.
        BackendServer.setStatus("2.1.1", "2.1.1", null)
        BackendServer.stop()
    }

    @Test
    fun statusFollowsTheServersVersionsAndMaintenance() = runBlocking {
        // Only the server's reply changes between steps; the same interactor is asked again, so
        // nothing needs rebuilding.
        BackendServer.setStatus("2.1.1", "2.0.0", null)
        assertEquals(AppStatus.UpToDate, status.checkStatus())

        BackendServer.setStatus("2.2.0", "2.0.0", null)
        val optional = status.checkStatus()
        assertTrue(optional is AppStatus.OptionalUpdate)
        // An optional update is a status the app does not announce, unlike the maintenance case
        // below.
        assertFalse(optional.shouldNotifyAboutAppStatus())

        BackendServer.setStatus("3.0.0", "3.0.0", null)
        assertEquals(AppStatus.RequiredUpdate, status.checkStatus())

        BackendServer.setStatus("2.1.1", "2.0.0", 30)
        val maintenance = status.checkStatus()
        // The maintenance minutes passed as the Int 30 come back as the Long 30 in the parsed
        // data.
        assertEquals(30L, (maintenance as AppStatus.MaintenanceShutdown).data?.timeInMinutes)
        assertTrue(maintenance.shouldNotifyAboutAppStatus())
    }
}
