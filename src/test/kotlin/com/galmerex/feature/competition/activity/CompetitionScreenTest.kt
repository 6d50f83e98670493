package com.galmerex.feature.competition.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galmerex.R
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
import org.robolectric.Shadows.shadowOf

/** A competition opens on its table tab under the season's name; its matches tab lists the season's fixtures. */
@RunWith(RobolectricTestRunner::class)
class CompetitionScreenTest {

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun page(activity: CompetitionActivity, name: String): View =
        activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()

    @Test
    fun tableThenMatchesOfTheSeason() {
        val intent = CompetitionActivity.createIntent(RuntimeEnvironment.getApplication(), "s1", TableTab.Stats)
        val activity = Robolectric.buildActivity(CompetitionActivity::class.java, intent).setup().get()
        settle(); settle()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Table", "Matches", "Portfolio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })
        val header = texts(activity.findViewById(R.id.toolbarContentContainer))
        activity.findViewById<AppBarLayout>(R.id.appBarLayout).setExpanded(false, false)
        settle()
        assertEquals("Premier Division 2026/27", activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout).title)
        assertEquals("Premier Division 2026/27", header.firstOrNull())
        val table = texts(page(activity, "LeagueTableFragment").findViewById(R.id.listRV))
        assertEquals(listOf("1", "Westfield"), table.take(2))

        tabs.getTabAt(1)!!.select()
        settle()
        val matches = texts(page(activity, "MatchesFragment").findViewById(R.id.listRV))
        assertTrue(matches.toString(), matches.containsAll(listOf("Westfield", "Southvale", "1-0")))
    }
}
