package com.galmerex.feature.shareDetails.activity

import android.os.Looper
import android.view.View
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareDetailsScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun idleUntil(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun aTradableShareEnablesBuyingAndBuyOpensABuyOrderForThatTeam() {
        val intent = ShareDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "t1")
        val activity = Robolectric.buildActivity(ShareDetailsActivity::class.java, intent).setup().get()
        val buy = activity.findViewById<View>(ViewIds.buyShareTB)
        idleUntil { buy.isEnabled }
        assertTrue(buy.isEnabled)

        buy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NewOrderActivity::class.java.name, next.component?.className)
        assertEquals("t1", next.getStringExtra("teamIdArg"))
        assertEquals(Order.Action.BUY, next.getSerializableExtra("orderActionArg"))
    }
}
