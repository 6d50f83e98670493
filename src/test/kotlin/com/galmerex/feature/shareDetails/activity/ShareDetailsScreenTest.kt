/*
 * Opens the share details screen for a team id. It checks that buy becomes enabled once the share
 * loads, and that buy starts a new-order screen with the team id and the BUY action. It also
 * checks that tapping the team header leads to the team details screen, whose buy and sell buttons
 * show a word and a price. In the second flow the share screen is paused by hand before the team
 * screen is opened from the recorded intent.
 */
package com.galmerex.feature.shareDetails.activity

import android.view.View
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareDetailsScreenTest {

    /**
     * An AuthTestKit is created alongside the screen kit, and the instance is not kept.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun aTradableShareEnablesBuyingAndBuyOpensABuyOrderForThatTeam() {
        val activity = kit.open(ShareDetailsActivity::class.java, ShareDetailsActivity.createIntent(kit.context, "t1"))
        val buy = activity.findViewById<View>(ViewIds.buyShareTB)
        // Buy stays disabled until the share's data arrives, so this wait also waits for the load.
        assertTrue(kit.until { buy.isEnabled })
        // The header names the team; the buy and sell buttons read their words.
        assertTrue(kit.shows(activity, "Northbridge Rovers"))
        assertTrue("Buy" in kit.texts(buy) && "Sell" in kit.texts(activity.findViewById(ViewIds.sellShareTB)))

        tap(buy)
        // next is null if nothing was started; the safe calls make the asserts fail rather than
        // throw.
        val next = kit.next(activity)
        assertEquals(NewOrderActivity::class.java.name, next?.component?.className)
        assertEquals("t1", next?.getStringExtra("teamIdArg"))
        assertEquals(Order.Action.BUY, next?.getSerializableExtra("orderActionArg"))
    }

    @Test
    fun theHeaderOpensTheTeamsDetailsWithItsBuyAndSellPrices() {
        // A different team id from the first test, so the header and prices belong to that team.
        val share = kit.open(ShareDetailsActivity::class.java, ShareDetailsActivity.createIntent(kit.context, "t3"))
        assertTrue(kit.shows(share, "Westfield United"))
        tap(share.findViewById(ViewIds.teamHeaderTHV))
        val request = kit.next(share)
        getInstrumentation().callActivityOnPause(share) // as the system does when it starts the next screen
        val team = kit.open(TeamDetailsActivity::class.java, request)
        // Opened with no season, the screen names the team and prices its buttons with their words.
        assertTrue(kit.shows(team, "Westfield"))
        // Polled, because the prices arrive after the team name; the sell button is read only once
        // buy shows its price.
        assertTrue(kit.until { kit.texts(team.findViewById(ViewIds.buyShareTB)) == listOf("Buy", "£15.25") })
        assertEquals(listOf("Sell", "£14.95"), kit.texts(team.findViewById(ViewIds.sellShareTB)))
    }
}
