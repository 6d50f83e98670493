package com.galmerex.feature.matchDetails.activity

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MatchCentreScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    /** Runs the main looper with its clock (the tabs inflate their layouts after a delay) until the condition holds. */
    private fun until(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aFinishedMatchShowsItsEventsCommentaryAndLineUps() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        until { tabs.tabCount == 7 }
        assertEquals(listOf("Stock", "Events", "Stats", "Commentary", "Line-ups", "Head to head", "Recap"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        // A tab binds its content when selected, once its layout (inflated while it was the next page) is in.
        fun open(tab: Int, tag: String): View {
            val page = { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(R.id.listRV) }
            until { page() != null }
            pager.currentItem = tab
            return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        }
        fun rows(page: View) = page.findViewById<RecyclerView>(R.id.listRV).adapter?.itemCount ?: 0

        val events = open(1, "MATCH_EVENTS_FRAGMENT_TAG")
        until { rows(events) > 0 }
        // Five events and the periods between them.
        assertEquals(10, rows(events))
        pager.currentItem = 2
        val commentary = open(3, "MATCH_COMMENTARY_FRAGMENT_TAG")
        until { rows(commentary) > 0 }
        assertEquals(7, rows(commentary))
        val lineups = open(4, "LINEUPS_FRAGMENT_TAG")
        until { "Okafor" in kit.texts(lineups) }
        // Both teams by name and formation, their starters on the pitch with the goals the events give them.
        val pitch = kit.texts(lineups)
        assertTrue(pitch.containsAll(listOf("Northbridge Rovers", "Eastport Albion", "4-4-2", "Flint", "Vance")))
        assertEquals(listOf("2", "1"), listOf("Okafor", "Reyes").map { pitch[pitch.indexOf(it) + 1] })
    }
}
