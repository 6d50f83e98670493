/*
 * Checks two match screens. One is a finished match's summary tab. The other is a match whose
 * home-team buy button starts an order. The summary page is reached through the open() and until()
 * helpers from MatchCentreScreenTest's file, and ScreenKit.next reads the intent that a tap
 * starts.
 */
package com.galmerex.feature.matchDetails.activity

import android.view.View
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchSummaryScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun aFinishedMatchsSummaryShowsItsRecapVenueAndOfficials() {
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m1"))
        // Tab 6 is the summary, and waiting on titleTV gets its layout inflated before the tab is
        // selected.
        val page = open(activity, 6, "MATCH_SUMMARY_FRAGMENT_TAG", R.id.titleTV)
        // Waits for the last official in the expected list before the texts are read.
        until { "Nina Ford" in kit.texts(page) }
        val texts = kit.texts(page)
        // The recap (the match is finished), the venue, and each official known, with the row shown.
        assertTrue(texts.containsAll(listOf("Rovers v Albion recap", "A late goal settled a lively game.", "Rovers Park, Northbridge",
                "Mark Hollis", "Ian Shaw", "Ravi Patel", "Owen Lake", "Paul Grey", "Nina Ford")))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.fourOfficialLabelTV).visibility)
    }

    @Test
    fun buyingTheHomeTeamFromTheMatchOpensItsNewOrder() {
        kit.logIn()
        val activity = kit.open(MatchDetailsActivity::class.java, MatchDetailsActivity.createIntent(kit.context, "m4"))
        val buy = activity.findViewById<View>(R.id.homeTeamBuyABOB)
        // The tap happens only once the button is enabled.
        kit.until { buy.isEnabled }
        tap(buy)
        val order = kit.next(activity)
        assertEquals(NewOrderActivity::class.java.name, order?.component?.className)
        // The new order carries team t2 and the buy action as its extras.
        assertEquals("t2", order?.getStringExtra("teamIdArg"))
        assertEquals(Order.Action.BUY, order?.getSerializableExtra("orderActionArg"))
    }
}
