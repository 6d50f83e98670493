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

/** Runs the main looper with its clock (the tabs inflate their layouts after a delay) until the condition holds. */
internal fun until(condition: () -> Boolean): Boolean {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condition()) return true
        Thread.sleep(20)
    }
    return false
}

/** Selects the tab from the one before it, once its layout (inflated while it is the next page) holds the view. */
internal fun open(activity: MatchDetailsActivity, tab: Int, tag: String, view: Int): View {
    val pager = activity.findViewById<ViewPager>(R.id.viewPager).apply { currentItem = tab - 1 }
    val page = { activity.supportFragmentManager.findFragmentByTag(tag)?.view?.findViewById<View>(view) }
    until { page() != null }
    pager.currentItem = tab
    return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
}

@RunWith(RobolectricTestRunner::class)
class MatchCentreScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    /** A bar's home and away values, which follow its title. */
    private fun bar(texts: List<String>, title: String) = texts.indexOf(title).let { texts.subList(it + 1, it + 3) }

    @Test
    fun aFinishedMatchShowsItsEventsCommentaryAndLineUps() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        until { tabs.tabCount == 7 }
        assertEquals(listOf("Stock", "Events", "Stats", "Commentary", "Line-ups", "Head to head", "Recap"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        fun open(tab: Int, tag: String) = open(activity, tab, tag, R.id.listRV)
        fun rows(page: View) = page.findViewById<RecyclerView>(R.id.listRV).adapter?.itemCount ?: 0

        val events = open(1, "MATCH_EVENTS_FRAGMENT_TAG")
        until { rows(events) > 0 }
        // Five events and the periods between them.
        assertEquals(10, rows(events))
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

    @Test
    fun aFinishedMatchShowsItsStats() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val page = open(activity, 2, "MATCH_STATS_FRAGMENT_TAG", R.id.disciplineStatsTEL)
        // A bar of each section, in the order of the sections.
        val bars = listOf("Possession", "Total shots", "Corners awarded", "Tackles won", "Total passes", "Duels won", "Yellow cards")
        until { kit.texts(page).containsAll(bars) }
        val stats = kit.texts(page)
        assertEquals(listOf("54", "46", "12", "8", "7", "4", "17", "21", "480", "410", "52", "48", "0", "1"), bars.flatMap { bar(stats, it) })
        // What the backend doesn't count shows no value; the empty-match notice is hidden once the match has started.
        assertEquals(listOf("-", "-"), bar(stats, "Big chances scored"))
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyTitleTV).visibility)
    }

    @Test
    fun aFinishedMatchShowsTheHeadToHeadAndEachSidesPreviousMatches() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val page = open(activity, 5, "MATCH_HEAD_TO_HEAD_FRAGMENT_TAG", R.id.winsSBV)
        until { "Draws: 3" in kit.texts(page) && "2-0 v EPA" in kit.texts(page) }
        val h2h = kit.texts(page)
        // Losses are the other side's wins.
        assertEquals(listOf("5", "4", "17", "14", "4", "5"), listOf("Wins", "Goals", "Away losses").flatMap { bar(h2h, it) })
        assertTrue(h2h.containsAll(listOf("Draws: 3", "2-0 v EPA", "1-1 v NBR")))
    }
}
