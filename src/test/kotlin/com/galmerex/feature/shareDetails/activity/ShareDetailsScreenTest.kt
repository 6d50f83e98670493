package com.galmerex.feature.shareDetails.activity

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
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
class ShareDetailsScreenTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun aTradableShareEnablesBuyingAndBuyOpensABuyOrderForThatTeam() {
        val activity = kit.open(ShareDetailsActivity::class.java, ShareDetailsActivity.createIntent(kit.context, "t1"))
        val buy = activity.findViewById<View>(ViewIds.buyShareTB)
        assertTrue(kit.until { buy.isEnabled })
        // The header names the team; the buy and sell buttons read their words.
        assertTrue(kit.shows(activity, "Northbridge Rovers"))
        assertTrue("Buy" in kit.texts(buy) && "Sell" in kit.texts(activity.findViewById(ViewIds.sellShareTB)))

        tap(buy)
        val next = kit.next(activity)
        assertEquals(NewOrderActivity::class.java.name, next?.component?.className)
        assertEquals("t1", next?.getStringExtra("teamIdArg"))
        assertEquals(Order.Action.BUY, next?.getSerializableExtra("orderActionArg"))
    }
}
