/*
 * Opens HomeActivity on a given bottom tab and tutorial section. The tests check the first-login
 * bonus dialog whose button moves to Markets, and the navigation tutorial's step from Markets to
 * My Teams. They also check that each bottom-bar tap moves the pager. The last test sends
 * connectivity broadcasts by hand to the receivers the application registered. Losing the network
 * starts NetworkLostActivity, and its return finishes that screen while home stays open.
 */
package com.galmerex.feature.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.auth.textsOf
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.networkLost.activity.NetworkLostActivity
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    /**
     * Every home screen is settled once before the test touches it.
     */
    private fun home(tab: BottomTab, step: HomeSection = HomeSection.INITIAL): HomeActivity =
        kit.open(HomeActivity::class.java, HomeActivity.createIntent(kit.context, tab, step)).also { settle() }

    @Test
    fun aFirstLoginShowsTheBonusOfferWhoseButtonOpensTheMarkets() {
        // Its instance is not kept; only constructing it counts in this test.
        AuthTestKit()
        val screen = home(BottomTab.MATCHES)
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // The pager's page index equals the tab's ordinal.
        assertEquals(BottomTab.MATCHES.ordinal, pager.currentItem)

        // The cast throws if no InfoDialog was added under its tag.
        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as InfoDialog
        assertEquals("Welcome bonus", dialog.requireView().findViewById<TextView>(R.id.titleTV).text.toString())
        tap(dialog.requireView().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button))
        settle()
        assertEquals(BottomTab.MARKETS.ordinal, pager.currentItem)
    }

    @Test
    fun theNavigationTutorialWalksFromMarketsToMyTeams() {
        val screen = home(BottomTab.MARKETS, HomeSection.MARKETS)
        val decor = screen.window.decorView
        // Texts are read from the whole decor view, so the tutorial's overlay texts are included.
        assertTrue(screen.getString(R.string.tutorial_text_markets) in textsOf(decor))

        tap(decor.findViewById<View>(R.id.nextBtn))
        settle()
        assertEquals(BottomTab.MY_TEAMS.ordinal, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(screen.getString(R.string.tutorial_text_portfolio) in textsOf(decor))
    }

    @Test
    fun aTapOnEachBottomBarTabMovesThePager() {
        val screen = home(BottomTab.MARKETS)
        val bar = screen.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)

        // Each tab differs from the one before, so every tap has to move the pager. The loop
        // starts after MARKETS and ends on it.
        for (tab in listOf(BottomTab.MY_TEAMS, BottomTab.MATCHES, BottomTab.NOTIFICATIONS, BottomTab.MARKETS)) {
            val item = bar.getItem(tab.position).view
            tap(item)
            settle()
            assertEquals(tab.position, pager.currentItem)
        }
    }

    /**
     * Connectivity changes as the system broadcasts them: to each registered receiver, with the screen in front as
     * its context (Robolectric would hand the screens' receivers their base context, which starts no screen).
     */
    private fun connectivity(connected: Boolean, front: Activity) {
        // No active network info stands for disconnected. Otherwise a connected Wi-Fi network is
        // reported.
        shadowOf(kit.context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(if (!connected) null else
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // Only receivers whose filter names the connectivity action get the intent, called
        // directly with the front screen as context.
        shadowOf(kit.context as Application).registeredReceivers.filter { it.intentFilter.hasAction(change.action) }
            .forEach { it.broadcastReceiver.onReceive(front, change) }
        idle()
    }

    @Test
    fun losingConnectivityOpensTheNetworkLostScreenWhichGoesBackHomeWhenItReturns() {
        val home = home(BottomTab.MARKETS)
        connectivity(false, home)
        // The intent is kept and reused below to open the network-lost screen with it.
        val lost = kit.next(home)
        assertEquals(NetworkLostActivity::class.java.name, lost?.component?.className)
        val screen = kit.open(NetworkLostActivity::class.java, lost)
        assertTrue(kit.shows(screen, "No internet connection"))
        // A single back press only shows the toast and does not leave.
        screen.onBackPressed()
        assertTrue(kit.until { ShadowToast.getTextOfLatestToast() == "Press back again to go home" })

        // The connected broadcast goes out with the network-lost screen as context. That screen
        // finishes, and home is checked not to.
        connectivity(true, screen)
        assertTrue(kit.until { screen.isFinishing })
        assertFalse(home.isFinishing)
    }
}
