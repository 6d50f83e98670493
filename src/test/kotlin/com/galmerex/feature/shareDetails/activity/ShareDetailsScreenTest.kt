package com.galmerex.feature.shareDetails.activity

import android.view.View
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.google.firebase.database.FirebaseDatabase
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

        buy.performClick()
        val next = kit.next(activity)
        assertEquals(NewOrderActivity::class.java.name, next?.component?.className)
        assertEquals("t1", next?.getStringExtra("teamIdArg"))
        assertEquals(Order.Action.BUY, next?.getSerializableExtra("orderActionArg"))
    }

    @Test
    fun pricesTheBackendWritesWhileTheScreenIsOpenShowOnIt() {
        val activity = kit.open(ShareDetailsActivity::class.java, ShareDetailsActivity.createIntent(kit.context, "t1"))
        assertTrue(kit.shows(activity, "£12.52") && kit.shows(activity, "£12.28"))

        // a trade moves the share's price: the backend writes the new figures where the app reads them
        val share = FirebaseDatabase.getInstance().reference.child("details/teams/shares/soccer/t1")
        try {
            share.child("buyPrice").setValue(13.15)
            share.child("sellPrice").setValue(12.9)
            assertTrue(kit.shows(activity, "£13.15") && kit.shows(activity, "£12.90"))
        } finally {
            share.child("buyPrice").setValue(12.52)
            share.child("sellPrice").setValue(12.28)
        }
    }
}
