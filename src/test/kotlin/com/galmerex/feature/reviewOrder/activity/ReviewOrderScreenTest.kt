/*
 * Opens the order review screen for a buy and for a sell of team t1, and checks its amount and
 * estimate lines against the backend's buy and sell prices. review waits for a digit in the third
 * line, which shows the prices have loaded, then reads the second and third lines. Their meaning
 * swaps with the side: amount then shares for a buy, shares then value for a sell.
 */
package com.galmerex.feature.reviewOrder.activity

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.trading.Order
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.contract.ReviewOrderData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ReviewOrderScreenTest {

    /**
     * An AuthTestKit is created alongside the screen kit, and the instance is not kept.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    /** Opens the review step for the order and returns its second and third lines once the share's prices are in. */
    private fun review(order: ReviewOrderData): Pair<String, String> {
        val activity: AppCompatActivity = kit.open(ReviewOrderActivity::class.java, ReviewOrderActivity.createIntent(kit.context, order))
        val third = activity.findViewById<TextView>(ViewIds.thirdLineValueTV)
        // The third line holds no digit until the prices arrive.
        kit.until { third.text.any { it.isDigit() } }
        return activity.findViewById<TextView>(ViewIds.secondLineValueTV).text.toString() to third.text.toString()
    }

    @Test
    fun buyingShowsTheAmountAndTheSharesItBuysAtTheBuyPrice() {
        // A buy passes the amount with zero shares; the sell test below passes the reverse.
        val (amount, shares) = review(ReviewOrderData("t1", Order.Action.BUY, BigDecimal("100"), BigDecimal.ZERO))
        assertEquals(NumberFormatter.formatPrice(BigDecimal("100")), amount)
        // 100 at the buy price of 12.52 buys 7.987 shares (rounded down)
        assertEquals(kit.context.getString(R.string.estimated_format, NumberFormatter.formatShares(BigDecimal("7.987"))), shares)
    }

    @Test
    fun sellingShowsTheSharesAndTheirValueAtTheSellPrice() {
        // Only the share count is set for a sell, so the value comes from the sell price alone.
        val (shares, value) = review(ReviewOrderData("t1", Order.Action.SELL, BigDecimal.ZERO, BigDecimal("2")))
        assertEquals(NumberFormatter.formatShares(BigDecimal("2")), shares)
        // 2 shares at the sell price of 12.28
        assertEquals(kit.context.getString(R.string.estimated_format, NumberFormatter.formatPrice(BigDecimal("24.56"))), value)
    }
}
