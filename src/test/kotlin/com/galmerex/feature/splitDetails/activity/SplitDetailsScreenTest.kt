package com.galmerex.feature.splitDetails.activity

import android.os.Looper
import android.widget.TextView
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.data.model.trading.SplitDetails
import com.galmerex.helpers.NumberFormatter
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.trading.PriceView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SplitDetailsScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aSplitShowsTheHoldingBeforeAndAfterItAtTheSameValue() {
        val intent = SplitDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), SplitDetails("t1", "sp1"))
        val activity = Robolectric.buildActivity(SplitDetailsActivity::class.java, intent).setup().get()
        val postValue = activity.findViewById<PriceView>(ViewIds.postSplitValuePV)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (postValue.price != null) break
            Thread.sleep(50)
        }

        // 5 shares at 23.6 became 10 shares at 11.8: the holding is worth 118 before and after
        assertEquals(NumberFormatter.formatShares(BigDecimal("5")), activity.findViewById<TextView>(ViewIds.preSplitSharesTV).text.toString())
        assertEquals(NumberFormatter.formatShares(BigDecimal("10")), activity.findViewById<TextView>(ViewIds.postSplitSharesTV).text.toString())
        assertEquals(0, BigDecimal("118").compareTo(activity.findViewById<PriceView>(ViewIds.preSplitValuePV).price))
        assertEquals(0, BigDecimal("118").compareTo(postValue.price))
    }
}
