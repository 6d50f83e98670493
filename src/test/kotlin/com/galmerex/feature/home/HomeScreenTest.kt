package com.galmerex.feature.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.stub.keystore.AndroidKeyStoreStandIn
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun home(tab: BottomTab, step: HomeSection = HomeSection.INITIAL): HomeActivity {
        val intent = HomeActivity.createIntent(RuntimeEnvironment.getApplication(), tab, step)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun aFirstLoginShowsTheBonusOfferWhoseButtonOpensTheMarkets() {
        AuthTestKit()
        val screen = home(BottomTab.MATCHES)
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(BottomTab.MATCHES.ordinal, pager.currentItem)

        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as InfoDialog
        assertEquals("Welcome bonus", dialog.requireView().findViewById<TextView>(R.id.titleTV).text.toString())
        dialog.requireView().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button).performClick()
        settle()
        assertEquals(BottomTab.MARKETS.ordinal, pager.currentItem)
    }

    @Test
    fun theNavigationTutorialWalksFromMarketsToMyTeams() {
        val screen = home(BottomTab.MARKETS, HomeSection.MARKETS)
        val decor = screen.window.decorView
        assertTrue(screen.getString(R.string.tutorial_text_markets) in decor.texts())

        decor.findViewById<View>(R.id.nextBtn).performClick()
        settle()
        assertEquals(BottomTab.MY_TEAMS.ordinal, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(screen.getString(R.string.tutorial_text_portfolio) in decor.texts())
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }
}
