/*
 * Runs ReviewOrderViewModel against BackendServer with a real signed-in user. signIn starts the
 * server, registers and activates a user, logs in over HTTP for an access token, and builds an
 * OrderPlacer whose client sends that token. review wires the view model to the team repositories,
 * to an ErrorHandler that collects messages into a list, and to that placer. Each test observes
 * the inputs, waits for the computed text, checks it, then calls navigator.onDismiss and waits for
 * the outcome.
 */
package com.galmerex.order.confirm

import android.os.Looper
import com.galmerex.data.cache2.TeamOverviewQueries
import com.galmerex.data.cache2.TeamOverviewRepository
import com.galmerex.data.catalog.TeamShareQueries
import com.galmerex.data.catalog.TeamShareRepository
import com.galmerex.data.model.trading.Order
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.confirm.view.OrderPlacer
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.stub.server.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ReviewOrderTest {

    private lateinit var placer: OrderPlacer

    @Before
    fun signIn() {
        val url = BackendServer.start()
        // The URL is set as a system property before any NetworkModule is built in this class.
        System.setProperty("galmerex.api.url", url)
        BackendServer.addUser("rev@example.com", "rev", "Secret12")
        BackendServer.activate("rev@example.com")
        val login = OkHttpClient().newCall(Request.Builder().url(url + "oauth/login").post(FormBody.Builder()
                .add("grant_type", "password").add("email", "rev@example.com").add("password", "Secret12").build()).build()).execute()
        // The login answer is JSON with the access token under tokens.accessToken. A missing body
        // fails at !!.
        val token = Gson().fromJson(login.body()!!.string(), Map::class.java).let { (it["tokens"] as Map<*, *>)["accessToken"] }
        // Every request from this client carries the token as a Bearer Authorization header, so
        // the placer's calls run as the signed-in user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val network = NetworkModule()
        placer = OrderPlacer(network.provideAuthorizedApiService(client, network.provideMoshiConverterFactory()), RequestExecutor(Gson()))
    }

    @After
    fun stop() = BackendServer.stop()

    private fun review(data: ReviewOrderData, errors: MutableList<ErrorMessage>): ReviewOrderViewModel {
        val database = NetworkModule().let { it.provideFirebaseDatabase(it.provideFirebaseSetup()) }
        val handler = ErrorHandler(Gson(), ErrorMessageMapper())
        // Errors routed to the receiver are added to the caller's list, which the tests inspect.
        handler.errorReceiver = AuthRoute { errors.add(it) }
        // With Dispatchers.Unconfined, launched coroutines start on the calling thread and run
        // there until their first suspension.
        return ReviewOrderViewModel(
                TeamDataRepository(TeamOverviewRepository(TeamOverviewQueries(database)), TeamShareRepository(TeamShareQueries(database))),
                handler, placer, CoroutineScope(Dispatchers.Unconfined)
        ).apply { this.data = data }
    }

    /**
     * Idles the main looper and checks the condition up to 100 times, sleeping 50 ms between
     * tries, so about five seconds in all. On timeout it returns quietly and leaves the failure to
     * the asserts.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun buyReviewShowsTheSharesTheAmountBuysAndPlacingItWithoutFundsIsRefused() {
        val errors = mutableListOf<ErrorMessage>()
        val viewModel = review(ReviewOrderData("t1", Order.Action.BUY, BigDecimal("100"), BigDecimal.ZERO), errors)
        // Observers keep the three LiveData active so that their values get computed.
        viewModel.inputs.price.observeForever {}
        viewModel.inputs.teamId.observeForever {}
        viewModel.inputs.currency.observeForever {}
        var refused = 0
        viewModel.actions.logoutEvent.observeForever { refused++ }
        idleUntil { viewModel.inputs.currency.value != null }

        // 100 at the buy price of 12.52 buys 7.987 shares (rounded down)
        assertEquals(NumberFormatter.formatShares(BigDecimal("7.987")), viewModel.inputs.currency.value)
        assertEquals(NumberFormatter.formatPrice(BigDecimal("100")), viewModel.inputs.teamId.value)

        // a new user has no balance: the backend answers userReachedAvailableBalance
        viewModel.navigator.onDismiss()
        // The refusal must surface as exactly one logoutEvent, and nothing may reach the error
        // receiver.
        idleUntil { refused > 0 }
        assertEquals(1, refused)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun sellReviewValuesTheSharesAtTheSellPriceAndSellingSharesNotOwnedShowsAnError() {
        val errors = mutableListOf<ErrorMessage>()
        val viewModel = review(ReviewOrderData("t1", Order.Action.SELL, BigDecimal.ZERO, BigDecimal("2")), errors)
        viewModel.inputs.price.observeForever {}
        viewModel.inputs.teamId.observeForever {}
        viewModel.inputs.currency.observeForever {}
        idleUntil { viewModel.inputs.currency.value != null }

        // 2 shares at the sell price of 12.28
        assertEquals(NumberFormatter.formatPrice(BigDecimal("24.56")), viewModel.inputs.currency.value)

        // Selling 2 shares that a new user does not own must yield exactly one error message.
        viewModel.navigator.onDismiss()
        idleUntil { errors.isNotEmpty() }
        assertEquals(1, errors.size)
    }
}
