package com.galmerex.feature.matchDetails.activity

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.ui.view.match.stats.StatisticBarView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
    fun aFinishedMatchOpensOnItsStockFigures() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val page = { activity.supportFragmentManager.findFragmentByTag("MATCH_STOCK_FRAGMENT_TAG")?.view }
        // Each side's price before and after the match, what the match gained or lost it (in money and per cent), its value.
        val figures = listOf("£12.05", "£10.05", "After-match price", "£12.40", "£9.85", "Gain/Loss", "£0.35", "-£0.20",
                "Gain/Loss %", "+2.82%", "-2.03%", "£100,000.00", "£100,000.00")
        until { page()?.let { kit.texts(it).take(13) } == figures }
        assertEquals(figures, kit.texts(page()!!).take(13))
    }

    /** On a tall screen, where the pager keeps room under the match's header for the lists' rows. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aFinishedMatchShowsItsEventsCommentaryAndLineUps() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        until { tabs.tabCount == 7 }
        assertEquals(listOf("Stock", "Events", "Stats", "Commentary", "Line-ups", "Head to head", "Recap"),
                (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        fun open(tab: Int, tag: String) = open(activity, tab, tag, R.id.listRV)
        fun list(page: View) = page.findViewById<RecyclerView>(R.id.listRV)
        fun rows(page: View) = list(page).adapter?.itemCount ?: 0

        val events = open(1, "MATCH_EVENTS_FRAGMENT_TAG")
        until { rows(events) > 0 }
        // Five events and the periods between them, each event row with its player and minute.
        assertEquals(10, rows(events))
        until { kit.texts(list(events)).any { "Okafor" in it } }
        val eventRows = kit.texts(list(events))
        assertTrue(eventRows.toString(), eventRows.containsAll(listOf("9 Okafor", "24'", "4 Marsh", "42'")))
        val commentary = open(3, "MATCH_COMMENTARY_FRAGMENT_TAG")
        until { rows(commentary) > 0 }
        assertEquals(7, rows(commentary))
        until { "Kick-off!" in kit.texts(list(commentary)) }
        val commentaryRows = kit.texts(list(commentary))
        assertTrue(commentaryRows.toString(), commentaryRows.containsAll(listOf("Welcome to the match.", "Kick-off!", "Goal! Okafor heads in from a corner.")))
        val lineups = open(4, "LINEUPS_FRAGMENT_TAG")
        until { "Okafor" in kit.texts(lineups) && "Chris Vale" in kit.texts(list(lineups)) }
        // Both teams by name, each over its own formation, their starters on the pitch with the goals the events give them.
        val pitch = kit.texts(lineups)
        assertEquals(listOf("4-4-2", "4-3-3"), listOf("Northbridge Rovers", "Eastport Albion").map { pitch[pitch.indexOf(it) + 1] })
        assertTrue(pitch.containsAll(listOf("Flint", "Vance")))
        assertEquals(listOf("2", "1"), listOf("Okafor", "Reyes").map { pitch[pitch.indexOf(it) + 1] })
        // Under the pitch: the substitution, each side's bench and its coach.
        val rows = kit.texts(list(lineups)).joinToString(" | ")
        assertTrue(rows, listOf("Substitutions", "Price", "Cole", "Substitutes", "14 Price", "12 Doyle", "Coaches", "Alan Brook", "Chris Vale").all { it in rows })
    }

    @Test
    fun aLiveMatchShowsItsLineUps() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m2"))
        val lineups = open(activity, 4, "LINEUPS_FRAGMENT_TAG", R.id.listRV)
        until { "Haddad" in kit.texts(lineups) }
        val pitch = kit.texts(lineups)
        assertEquals(listOf("4-3-3", "4-4-2"), listOf("Westfield United", "Southvale Athletic").map { pitch[pitch.indexOf(it) + 1] })
        // Eleven a side on the pitch, the scorer so far with his goal.
        assertTrue(pitch.containsAll(listOf("Berg", "Voss", "Drake", "Okoro")))
        assertEquals("1", pitch[pitch.indexOf("Haddad") + 1])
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

    /** A bar's fill is the home side's share of both values, however large they are (480 of 890 passes). */
    @Test
    fun aStatsBarFillsTheHomeSidesShare() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val page = open(activity, 2, "MATCH_STATS_FRAGMENT_TAG", R.id.disciplineStatsTEL)
        fun bars(view: View): List<StatisticBarView> = when (view) {
            is StatisticBarView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { bars(view.getChildAt(it)) }
            else -> emptyList()
        }
        val passes = { bars(page).firstOrNull { "Total passes" in kit.texts(it) } }
        until { passes()?.let { kit.texts(it) }?.containsAll(listOf("480", "410")) == true }
        val bar = passes()!!.findViewById<ProgressBar>(R.id.statBarProgress)
        assertEquals(listOf(480, 890), listOf(bar.progress, bar.max))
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

    @Test
    fun lineUpsTappedStraightFromTheStockTabShowTheirPlayers() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        kit.until { tabs.tabCount == 7 }
        tap(tabs.getTabAt(4)!!.view)
        val page = activity.supportFragmentManager.findFragmentByTag("LINEUPS_FRAGMENT_TAG")!!.requireView()
        assertTrue(until { kit.texts(page).containsAll(listOf("Northbridge Rovers", "Okafor")) })
    }

    /** On a tall screen, where the commentary list lays out its rows. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun commentaryHeadToHeadAndRecapTappedStraightFromTheStockTabShowTheirContent() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        kit.until { tabs.tabCount == 7 }
        // Each tab tapped from the stock tab before its layout is inflated (the pages' layouts are inflated one by one).
        listOf(3, 5, 6).forEach { tap(tabs.getTabAt(0)!!.view); tap(tabs.getTabAt(it)!!.view) }
        val shown = { listOf("MATCH_COMMENTARY_FRAGMENT_TAG" to "Kick-off!", "MATCH_HEAD_TO_HEAD_FRAGMENT_TAG" to "Draws: 3", "MATCH_SUMMARY_FRAGMENT_TAG" to "Rovers v Albion recap")
                .filter { (tag, text) -> activity.supportFragmentManager.findFragmentByTag(tag)?.view?.let { text in kit.texts(it) } == true }.map { it.second } }
        until { shown().size == 3 }
        assertEquals(listOf("Kick-off!", "Draws: 3", "Rovers v Albion recap"), shown())
    }

    /** On a tall screen, where the events list lays out every row. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aNinetyMinuteMatchShowsNoSecondHalfExtraRow() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        val list = open(activity, 1, "MATCH_EVENTS_FRAGMENT_TAG", R.id.listRV).findViewById<RecyclerView>(R.id.listRV)
        // Like the first half's extra time, the unplayed period's row is folded away once the match's status is read.
        assertTrue(until { list.adapter?.itemCount == 10 && !list.isLayoutRequested && kit.texts(list).let { "FT" in it && "Second half extra" !in it } })
    }

    /** On a tall screen, where the line-ups page is laid out in full. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun theLineUpsPitchKeepsTheSidesApart() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m2"))
        val page = open(activity, 4, "LINEUPS_FRAGMENT_TAG", R.id.listRV)
        until { "Haddad" in kit.texts(page) }
        fun side(name: String) = (1..11).map { page.findViewById<View>(activity.resources.getIdentifier("${name}Player${it}PP", "id", activity.packageName)) }
            .map { Rect(it.left, it.top, it.right, it.bottom) }
        // As laid out, no home player covers an away player.
        assertTrue(until { side("home").none { home -> side("away").any { Rect.intersects(home, it) } } })
    }
}
