package com.galmerex.feature.reviewOrder.activity

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.stub.server.BackendServer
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
class ReviewOrderScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    /** Opens the review step for the order and returns its second and third lines once the share's prices are in. */
    private fun review(order: ReviewOrderData): Pair<String, String> {
        val intent = ReviewOrderActivity.createIntent(RuntimeEnvironment.getApplication(), order)
        val activity: AppCompatActivity = Robolectric.buildActivity(ReviewOrderActivity::class.java, intent).setup().get()
        val third = activity.findViewById<TextView>(ViewIds.thirdLineValueTV)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (third.text.any { it.isDigit() }) break
            Thread.sleep(50)
        }
        return activity.findViewById<TextView>(ViewIds.secondLineValueTV).text.toString() to third.text.toString()
    }

    @Test
    fun buyingShowsTheAmountAndTheSharesItBuysAtTheBuyPrice() {
        val (amount, shares) = review(ReviewOrderData("t1", Order.Action.BUY, BigDecimal("100"), BigDecimal.ZERO))
        assertEquals(NumberFormatter.formatPrice(BigDecimal("100")), amount)
        // 100 at the buy price of 12.52 buys 7.987 shares (rounded down)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.estimated_format, NumberFormatter.formatShares(BigDecimal("7.987"))), shares)
    }

    @Test
    fun sellingShowsTheSharesAndTheirValueAtTheSellPrice() {
        val (shares, value) = review(ReviewOrderData("t1", Order.Action.SELL, BigDecimal.ZERO, BigDecimal("2")))
        assertEquals(NumberFormatter.formatShares(BigDecimal("2")), shares)
        // 2 shares at the sell price of 12.28
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.estimated_format, NumberFormatter.formatPrice(BigDecimal("24.56"))), value)
    }
}
