/*
 * Fills in the order form of NewOrderActivity and checks what the review step is opened with, or
 * how the sell field shows typed shares. Each step is followed by settle(), so the form's updates
 * land before the next step runs. The review data is read from the intent that the review button
 * starts.
 */
package com.galmerex.feature.newOrder.activity

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.settle
import com.galmerex.data.model.trading.Order
import com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.SBSeekBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class NewOrderScreenTest {

    /**
     * An AuthTestKit is created alongside the kit for each test instance, and the instance is not
     * kept.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    /** Opens the order form, enters the value and asks for the review; returns the order the review step is opened with. */
    private fun order(action: Order.Action, enter: (AppCompatActivity) -> Unit): ReviewOrderData? {
        // The form always opens for team t1, with the action given.
        val activity: AppCompatActivity = kit.open(NewOrderActivity::class.java, NewOrderActivity.createIntent(kit.context, "t1", action))
        settle()
        enter(activity)
        settle()
        kit.click(activity, ViewIds.reviewOrderBtn)
        val next = kit.next(activity)
        assertEquals(ReviewOrderActivity::class.java.name, next?.component?.className)
        // Gives null when the review intent lacks the extra or holds another type, and the tests'
        // !! then fails.
        return next?.getSerializableExtra(ReviewOrderActivity.REVIEW_ORDER_DATA) as? ReviewOrderData
    }

    @Test
    fun buyingReviewsTheAmountWithTheSharesItBuysAtTheBuyPrice() {
        // the amount slider's progress p stands for (p + 100) / 100
        val review = order(Order.Action.BUY) { it.findViewById<SBSeekBar>(ViewIds.amountSB).progress = 1900 }!!
        assertEquals(Order.Action.BUY, review.action)
        assertEquals("t1", review.teamId)
        // compareTo ignores scale, so an amount of 20.00 still matches 20, which equals would not
        // accept.
        assertEquals(0, BigDecimal("20").compareTo(review.amount))
        // 20 at the buy price of 12.52 buys 1.597 shares (rounded down)
        assertEquals(0, BigDecimal("1.597").compareTo(review.numberOfShares))
    }

    @Test
    fun sellingReviewsTheSharesEntered() {
        // Types 2 into the amount field, which for a sell is a count of shares.
        val review = order(Order.Action.SELL) { kit.type(it, ViewIds.amountPTIET, "2") }!!
        assertEquals(Order.Action.SELL, review.action)
        assertEquals("t1", review.teamId)
        assertEquals(0, BigDecimal("2").compareTo(review.numberOfShares))
    }

    @Test
    fun theSellFieldShowsTheSharesTypedAsACountOfShares() {
        val sell: AppCompatActivity = kit.open(NewOrderActivity::class.java, NewOrderActivity.createIntent(kit.context, "t3", Order.Action.SELL))
        settle()
        kit.type(sell, ViewIds.amountPTIET, "4")
        settle()
        // The expected text is the app's own share format of 4, so this check follows
        // NumberFormatter rather than a fixed string.
        assertEquals(NumberFormatter.formatShares(BigDecimal("4")), sell.findViewById<PriceTextInputEditText>(ViewIds.amountPTIET).text.toString())
    }
}
