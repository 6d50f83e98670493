/*
 * Opens the split details screen for one split of a team and checks the holding before and after
 * it: the shares double, the price halves and the value stays the same. It also checks that no
 * field is left at the '-' placeholder. Everything is read after the post-split value has loaded.
 */
package com.galmerex.feature.splitDetails.activity

import android.widget.TextView
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.textsOf
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.helpers.NumberFormatter
import com.galmerex.ui.view.trading.PriceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SplitDetailsScreenTest {

    /**
     * An AuthTestKit is created alongside the screen kit, and the instance is not kept.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun aSplitShowsTheHoldingBeforeAndAfterItAtTheSameValue() {
        val activity = kit.open(SplitDetailsActivity::class.java, SplitDetailsActivity.createIntent(kit.context, SplitDetails("t1", "sp1")))
        val postValue = activity.findViewById<PriceView>(ViewIds.postSplitValuePV)
        // The post-split value is null until the split's data arrives, so the other fields are
        // read only after it.
        kit.until { postValue.price != null }

        // 5 shares at 23.6 became 10 shares at 11.8: the holding is worth 118 before and after
        assertEquals(NumberFormatter.formatShares(BigDecimal("5")), activity.findViewById<TextView>(ViewIds.preSplitSharesTV).text.toString())
        assertEquals(NumberFormatter.formatShares(BigDecimal("10")), activity.findViewById<TextView>(ViewIds.postSplitSharesTV).text.toString())
        // compareTo is used rather than equals, so 118 matches 118.0 or 118.00 whatever the scale.
        assertEquals(0, BigDecimal("118").compareTo(activity.findViewById<PriceView>(ViewIds.preSplitValuePV).price))
        assertEquals(0, BigDecimal("118").compareTo(postValue.price))
        // The split header names the team; no field on the screen shows the no-value '-'.
        assertTrue(kit.shows(activity, "Northbridge Rovers"))
        // textsOf collects the texts of the whole window, so a '-' anywhere on screen fails the
        // test.
        assertFalse("-" in textsOf(activity.window.decorView))
    }
}
