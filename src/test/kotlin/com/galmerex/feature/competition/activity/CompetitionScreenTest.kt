/*
 * Builds CompetitionActivity for season s1 with Robolectric directly, without ScreenKit. The first
 * test checks the three tab labels and the toolbar header. It then collapses the app bar to read
 * the collapsing title, checks the first table row, switches to Matches and looks for a played and
 * a pending fixture. The second test opens Portfolio, taps start playing and expects both the
 * pager and the tab bar back on position 0. Pages are reached by fragment class name through the
 * activity's fragment manager.
 */
package com.galmerex.feature.competition.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.auth.textsOf
import com.galmerex.tablefilter.model.TableTab
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A competition opens on its table tab under the season's name; its matches tab lists the season's fixtures; its portfolio's start playing goes to the table. */
@RunWith(RobolectricTestRunner::class)
class CompetitionScreenTest {

    /**
     * `first` throws if no fragment has that simple class name, and requireView throws if the
     * fragment has no view yet.
     */
    private fun page(activity: CompetitionActivity, name: String): View =
        activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()

    @Test
    fun tableThenMatchesOfTheSeason() {
        val intent = CompetitionActivity.createIntent(RuntimeEnvironment.getApplication(), "s1", TableTab.Stats)
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, intent).setup().get()
        settle(); settle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Table", "Matches", "Portfolio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        // The header texts are read while the app bar is still expanded.
        val header = textsOf(activity.findViewById(R.id.toolbarContentContainer))
        // Collapses without animation, so the collapsing title can be read after one settle.
        activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false, false)
        settle()
        assertEquals("Premier Division 2026/27", activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title)
        assertEquals(listOf("Premier Division 2026/27", "England"), header)
        val table = textsOf(page(activity, "LeagueTableFragment").findViewById(R.id.listRV))
        // The first two texts of the list are the leader's position and name.
        assertEquals(listOf("1", "Westfield"), table.take(2))

        tabs.getTabAt(1)!!.select()
        settle()
        val matches = textsOf(page(activity, "MatchesFragment").findViewById(R.id.listRV))
        // The full text list is the failure message, so a miss shows what the list held.
        assertTrue(matches.toString(), matches.containsAll(listOf("Westfield", "Southvale", "1-0")))
        // The pending match (no period yet) is among the fixtures.
        assertTrue(matches.toString(), matches.containsAll(listOf("Rovers", "19/12")))
    }

    @Test
    fun startPlayingOnThePortfolioSwitchesToTheTable() {
        val intent = CompetitionActivity.createIntent(RuntimeEnvironment.getApplication(), "s1", TableTab.Stats)
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, intent).setup().get()
        settle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // The tab's own view is tapped rather than calling select(), so the tab's click handling
        // runs.
        tap(tabs.getTabAt(2)!!.view)
        settle()
        // The guest holds no shares: the portfolio offers to start playing.
        val portfolio = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "PortfolioFragment" }
        // MySharesFragment sits inside PortfolioFragment, so it is looked up in the child fragment
        // manager.
        val shares = portfolio.childFragmentManager.fragments.first { it.javaClass.simpleName == "MySharesFragment" }.requireView()
        // startPlayingBtn is a compound view, and the tap goes to its inner button.
        val start = shares.findViewById<View>(R.id.startPlayingBtn).findViewById<View>(R.id.button)
        tap(start)
        settle()
        // Both the pager and the tab bar are checked, so moving only one of them fails.
        assertEquals(0, activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(0, tabs.selectedTabPosition)
    }
}
