/*
 * Builds a NotificationRepository from NetworkModule's providers and an AuthTestKit user. It then
 * checks the repository's count of unshown notifications and its notifications of one type. Both
 * results are LiveData, so each gets an observer, and the test polls until both hold values.
 */
package com.galmerex.network.factory

import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.data.model.notifications.NotificationType
import com.galmerex.data.network.JsonAdapterRegistry
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.invoices.NotificationsQueries
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryTest {

    @Test
    fun unshownNotificationsAreCountedAndMappedWithTheirVariables() {
        val kit = AuthTestKit()
        val module = NetworkModule()
        val repository = NotificationRepository(
            RequestExecutor(Gson()),
            module.provideAuthorizedApiService(OkHttpClient(), module.provideMoshiConverterFactory()),
            NotificationsQueries(module.provideFirebaseDatabase(JsonAdapterRegistry())),
            kit.userStorage
        )
        val count = repository.getUnshownCount().also { it.observeForever { } }
        val bought = repository.getNotificationsByType(NotificationType.SHARE_BUY_SUCCESSFUL).also { it.observeForever { } }
        // Polls at most 20 times, sleeping 50 ms and idling the main looper on each pass, so about
        // one second in all. If the values never come, the asserts below fail.
        repeat(20) { if (count.value == null || bought.value == null) { Thread.sleep(50); idle() } }

        assertEquals(2, count.value)
        // single() fails unless exactly one notification of that type arrives.
        val notification = bought.value!!.single()
        assertEquals("n2", notification.id)
        assertEquals("Westfield United", notification.variables?.teamName)
    }
}
