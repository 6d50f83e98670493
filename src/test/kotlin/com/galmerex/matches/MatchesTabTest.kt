/*
 * Checks, under Robolectric, that the matches screen lists fixtures by default and results once
 * the results tab is picked. A MatchesFragment is committed into a bare AppCompatActivity. The
 * visible texts of its RecyclerView are then read before and after the tab change, with settle()
 * run between each change and each read.
 */
package com.galmerex.matches

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.settle
import com.galmerex.auth.textsOf
import com.galmerex.fragment.di.MatchesFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The matches tab of a competition, injected by the app's graph, lists the season's fixtures and results. */
@RunWith(RobolectricTestRunner::class)
class MatchesTabTest {

    @Test
    fun fixturesThenResultsOfTheSeason() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow is used rather than commit, so the fragment's views exist before settle() and
        // the findViewById calls below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MatchesFragment.newInstance("s1", true)).commitNow()
        settle()
        val list = activity.findViewById<RecyclerView>(R.id.listRV)
        val tabs = activity.findViewById<TabLayout>(R.id.filterTabLayout)
        assertEquals(View.VISIBLE, tabs.visibility)
        val fixtures = textsOf(list)
        assertTrue(fixtures.toString(), fixtures.containsAll(listOf("Westfield", "Southvale", "1-0", "64'")))

        // Tab indexes are taken to follow MatchFilter's declaration order. A missing tab gives
        // null and fails at !!.
        tabs.getTabAt(MatchFilter.Results.ordinal)!!.select()
        settle()
        val results = textsOf(list)
        assertTrue(results.toString(), results.containsAll(listOf("Rovers", "Albion", "2-1", "FT")))
        // A fixture team must be gone, which shows the list was replaced and not appended to.
        assertFalse(results.toString(), results.contains("Westfield"))
    }
}
