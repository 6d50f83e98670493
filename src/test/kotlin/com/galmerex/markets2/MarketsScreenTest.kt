/*
 * Hosts MarketsFragment, waits for its rows, checks the season names and their order, and checks
 * that tapping the first row starts CompetitionActivity.
 */
package com.galmerex.markets2

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.feature.competition.activity.CompetitionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketsScreenTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun theMarketsListShowsTheDisplayedSeasonsInOrderAndOpensOne() {
        val host = kit.host(MarketsFragment.newInstance())
        val list = host.findViewById<RecyclerView>(ViewIds.listRV)
        // Exactly two rows, since the undisplayed season is left out.
        kit.until { list.childCount == 2 }

        // s0 is not displayed; s1 (order 1) comes before s2 (order 2)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.marketNameTV).text.toString() }
        assertEquals(listOf("Premier Division 2026/27", "Continental Cup 2026/27"), names)

        tap(list.getChildAt(0))
        // The ?. turns a missing intent into a failed compare with null instead of a
        // NullPointerException.
        assertEquals(CompetitionActivity::class.java.name, kit.next(host)?.component?.className)
    }
}
