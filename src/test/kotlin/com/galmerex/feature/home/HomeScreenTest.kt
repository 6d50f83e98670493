package com.galmerex.feature.home

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.auth.textsOf
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    private fun home(tab: BottomTab, step: HomeSection = HomeSection.INITIAL): HomeActivity =
        kit.open(HomeActivity::class.java, HomeActivity.createIntent(kit.context, tab, step)).also { settle() }

    @Test
    fun aFirstLoginShowsTheBonusOfferWhoseButtonOpensTheMarkets() {
        AuthTestKit()
        val screen = home(BottomTab.MATCHES)
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(BottomTab.MATCHES.ordinal, pager.currentItem)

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
        assertTrue(screen.getString(R.string.tutorial_text_markets) in textsOf(decor))

        tap(decor.findViewById<View>(R.id.nextBtn))
        settle()
        assertEquals(BottomTab.MY_TEAMS.ordinal, screen.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(screen.getString(R.string.tutorial_text_portfolio) in textsOf(decor))
    }
}
