/*
 * Hosts the league table fragment for season s1, opened on its Stats tab, in a bare
 * AppCompatActivity, and lets pending work run before reading the list. It then checks three
 * things: the team order, the tags of the filter tabs, and which part of a row is visible before
 * and after the Form tab is selected.
 */
package com.galmerex.football.table

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.settle
import com.galmerex.auth.textsOf
import com.galmerex.football.table.view.LeagueTableFragment
import com.galmerex.tablefilter.model.TableTab
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The league table fragment, injected by the app's graph, lists the season's teams in table order; its filter tab picks the rows' columns. */
@RunWith(RobolectricTestRunner::class)
class LeagueTableScreenTest {

    @Test
    fun teamsInTableOrderAndTheFilterPicksTheColumns() {
        // setup() takes the activity to resumed, so commitNow can attach the fragment and build
        // its view before the next line.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LeagueTableFragment.newInstance("s1", TableTab.Stats)).commitNow()
        // Each settle call lets pending work run, and the list is read only after three of them.
        settle(); settle(); settle()
        val list = activity.findViewById<RecyclerView>(R.id.listRV)
        val shown = textsOf(list)
        // textsOf gives every text in the list, so the filter keeps only the team names and
        // ignores positions and figures; taking three of the four names also checks that Southvale
        // comes after the others.
        assertEquals(listOf("Westfield", "Rovers", "Albion"), shown.filter { it in setOf("Westfield", "Rovers", "Albion", "Southvale") }.take(3))
        // The first two texts are the leader's position and then its name.
        assertEquals(listOf("1", "Westfield"), shown.take(2))
        val tabs = activity.findViewById<TabLayout>(R.id.filterTabLayout)
        // The tab tags follow TableTab's order, which the selection by ordinal below relies on.
        assertEquals(listOf("Stats", "Form", "Action"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.tag })
        // The same row view is read again after the tab change, so the later checks show the row
        // updated in place.
        val row = list.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.statsGroup).visibility)
        assertEquals(View.GONE, row.findViewById<View>(R.id.previousMatchesPMV).visibility)

        tabs.getTabAt(TableTab.Form.ordinal)!!.select()
        settle()
        assertEquals(View.GONE, row.findViewById<View>(R.id.statsGroup).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.previousMatchesPMV).visibility)
    }
}
