/*
 * Checks the analytics wiring built by AnalyticsModule. Two recorders act as trackers, one
 * accepting every event and one refusing all, and both go into the controller behind the
 * navigator. An empty map is passed as the navigator's second argument. Tests call the navigator
 * with intents from a log-in activity that is built but never set up. They then compare the
 * recorded params against source and destination maps.
 */
package com.galmerex.di.core

import android.content.Intent
import android.net.Uri
import com.galmerex.GalmeRexApplication
import com.galmerex.analytics.event.AnalyticsEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.model.userData.profile.User
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsModuleTest {

    /**
     * accepts is what shouldTrack answers for every event; track appends the event's params, so
     * events shows what the controller passed on and in what order.
     */
    private class Recorder(private val accepts: Boolean) : AnalyticsTracker {
        val events = mutableListOf<Map<String, Any>?>()
        override fun shouldTrack(event: AnalyticsEvent) = accepts
        override fun track(event: AnalyticsEvent) { events += event.params }
        override fun setUser(user: User) {}
        override fun setUserProperties(properties: Map<String, String>) {}
        override fun clearUser() {}
    }

    private val taking = Recorder(true)
    private val refusing = Recorder(false)
    private val module = AnalyticsModule()
    private val navigator = module.provideAnalyticsNavigation(
        module.provideAnalyticsController(setOf(taking, refusing)), emptyMap())
    /**
     * Built but not set up; the activity serves only as the source screen and as the context for
     * the intents.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java).get()

    /**
     * The params map a screen-change event is expected to carry.
     */
    private fun view(from: String, to: String) = mapOf("Source Screen Name" to from, "Destination Screen Name" to to)

    @Test
    fun applicationGetsTheNavigatorAndConversionListenerFromTheGraph() {
        val app = RuntimeEnvironment.getApplication() as GalmeRexApplication
        assertNotNull(app.analyticsNavigation)
        assertNotNull(app.appsflyerListener)
    }

    @Test
    fun screenChangesReachTheTrackersThatTakeThemAndRestartsAreDropped() {
        navigator.startScreen(login, Intent(login, WalletActivity::class.java))
        navigator.startScreen(login, Intent(login, LoginActivity::class.java))
        navigator.finishScreen(login)

        // Three navigator calls yield only two events, in this order, and the refusing tracker
        // gets none.
        assertEquals(listOf(view("Login", "Wallet"), view("Login", "Home Screen")), taking.events)
        assertTrue(refusing.events.isEmpty())
    }

    @Test
    fun deepLinksAreTitledFromTheirUrl() {
        // The destination title comes from the URL path: the embedded privacy-policy path gives
        // Privacy Policy, and any other path gives Undefined location.
        navigator.startScreen(login, Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/embedded/privacy-policy")))
        navigator.startScreen(login, Intent(Intent.ACTION_VIEW, Uri.parse("https://web.example/elsewhere")))

        assertEquals(listOf(view("Login", "Privacy Policy"), view("Login", "Undefined location")), taking.events)
    }
}
