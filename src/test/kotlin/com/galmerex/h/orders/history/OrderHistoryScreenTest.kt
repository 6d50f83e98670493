/*
 * Tests the order history screen and where it leads: the listed executed orders, orders placed on
 * the review screen, their details screens, and the shares that appear in the portfolio. The two
 * helpers share one sequence. place opens a review screen, waits for its figures, places the order
 * and returns that screen. details then expands a history row, follows its details button and
 * pauses the review screen before opening the order details. Tests that place orders first fund
 * the account and log in, and host the history only after placing.
 */
package com.galmerex.h.orders.history

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.data.model.trading.Order
import com.galmerex.deposit.PaymentsKit
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity
import com.galmerex.h.orders.PortfolioFragment
import com.galmerex.helpers.NumberFormatter
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.ui.view.trading.ValueView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderHistoryScreenTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun theHistoryListsTheExecutedOrders() {
        val host = kit.host(OrderHistoryFragment.create())
        val list = host.findViewById<RecyclerView>(ViewIds.listRV)
        // mapNotNull skips laid-out rows with no team name view.
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        kit.until { names().size == 2 }

        // o1 and o2 are executed; the open order o3 is not history
        assertEquals(setOf("Northbridge Rovers", "Westfield United"), names().toSet())
    }

    /** Places the order on its review screen, once the screen shows its figures; returns the review screen. */
    private fun place(order: ReviewOrderData): Activity {
        val review = kit.open(ReviewOrderActivity::class.java, ReviewOrderActivity.createIntent(kit.context, order))
        // A digit in the third line means the estimate has loaded; until returns whether the
        // condition was met, so a timeout fails the test here.
        assertTrue(kit.until { review.findViewById<TextView>(ViewIds.thirdLineValueTV).text.any { it.isDigit() } })
        kit.click(review, ViewIds.actionBtn)
        assertTrue(kit.dialogShows(review.getString(R.string.title_dialog_order_placed)))
        // The review screen is returned still resumed, for callers to pause.
        return review
    }

    /** Opens the details of the history's row, tapped open and its details button tapped (the review left). */
    private fun details(history: Activity, row: View, review: Activity): Activity {
        tap(row)
        // The details button is shown only once the tapped row has expanded.
        kit.until { row.findViewById<View>(ViewIds.orderDetailsBtn)?.isShown == true }
        tap(row.findViewById(ViewIds.orderDetailsBtn))
        // The started intent is taken before the review screen is paused.
        val next = kit.next(history)
        // The review screen from place is still resumed, so it is paused here before the details
        // screen opens.
        getInstrumentation().callActivityOnPause(review)
        return kit.open(OrderDetailsActivity::class.java, next)
    }

    @Test
    fun anOrderBoughtInTheAppShowsInTheHistoryAndItsSharesInMyShares() {
        // The account is funded with £50 before logging in; the £20 buy fits within it.
        PaymentsKit(ScreenKit.EMAIL).fund(50.0)
        kit.logIn()
        // A buy by amount: £20 and no share count.
        val review = place(ReviewOrderData("t1", Order.Action.BUY, BigDecimal("20"), BigDecimal.ZERO))

        // the new user's history: the market order, executed at once
        val history = kit.host(OrderHistoryFragment.create())
        val list = history.findViewById<RecyclerView>(ViewIds.listRV)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        // An exact list, so the new user's history holds this one order only.
        assertTrue(kit.until { names() == listOf("Northbridge Rovers") })

        // its details: the £20 of shares (1.5974 at 12.52) at their average price with its pence, the config's fee
        // rate (1.5%) on it, and the VAT that the backend computes (20% of the shares' value)
        val details = details(history, list.getChildAt(0), review)
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("12.52"))))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_fee_format, "1.5%")))
        // £0.30 is 1.5% of the £20.
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("0.30"))))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_vat_format, "20%")))
        // £4.00 is 20% of the £20.
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("4.00"))))
        // The total, £24.30, is the £20 plus the £0.30 fee and the £4.00 VAT.
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("24.30"))))

        // and the shares it bought in the portfolio's my shares
        val portfolio = PortfolioFragment.newInstance().also { kit.host(it) }
        // The result is null while the child fragment or its view does not exist yet, so until
        // keeps polling instead of throwing.
        fun owned() = portfolio.childFragmentManager.fragments.firstOrNull { it is MySharesFragment }?.view?.findViewById<RecyclerView>(ViewIds.listRV)
            ?.let { shares -> (0 until shares.childCount).mapNotNull { shares.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value } }
        assertTrue(kit.until { owned() == listOf("Northbridge Rovers") })
        // valued at the share's price, not the price bought at: 1.5974 at 12.40 is £19.81, a loss of £0.19 on the £20
        val row = portfolio.childFragmentManager.fragments.first { it is MySharesFragment }.requireView().findViewById<RecyclerView>(ViewIds.listRV).getChildAt(0)
        // The profit text is compared exactly, including its sign and pound sign.
        assertTrue(kit.until { row.findViewById<TextView>(ViewIds.profitPV).text.toString() == "-£0.19" })
    }

    @Test
    fun sharesBoughtInTheAppAreSoldForTheValueTheReviewShowsWithNoFeeOrVat() {
        PaymentsKit(ScreenKit.EMAIL).fund(50.0)
        kit.logIn()
        // The first review screen buys the shares and is paused at once, so the sell's review
        // screen comes to the front.
        getInstrumentation().callActivityOnPause(place(ReviewOrderData("t1", Order.Action.BUY, BigDecimal("20"), BigDecimal.ZERO)))
        // 1.1 of the 1.5974 shares bought, at the sell price of 12.28: 13.508, shown rounded down
        val review = place(ReviewOrderData("t1", Order.Action.SELL, BigDecimal.ZERO, BigDecimal("1.1")))
        val price = NumberFormatter.formatPrice(BigDecimal("12.28"))
        // £13.50 is 13.508 rounded down, not up to 13.51.
        val value = NumberFormatter.formatPrice(BigDecimal("13.50"))
        assertEquals(price, review.findViewById<TextView>(ViewIds.teamPriceTV).text.toString())
        assertEquals(review.getString(R.string.estimated_format, value), review.findViewById<TextView>(ViewIds.thirdLineValueTV).text.toString())

        // the sale's details: that price and value, with no fee or VAT taken from it
        val history = kit.host(OrderHistoryFragment.create())
        val list = history.findViewById<RecyclerView>(ViewIds.listRV)
        // The label is built from the same resources as the row's order type, market plus sell.
        val sell = review.getString(R.string.format_order_action_type, review.getString(R.string.order_type_market), review.getString(R.string.order_action_sell))
        // The buy and the sell are for the same team, so the sell row is found by its order type
        // and not by its name.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(ViewIds.orderTypeTV)?.text.toString() == sell }
        assertTrue(kit.until { row() != null })
        // The !! holds because the wait above found the row.
        val details = details(history, row()!!, review)
        assertTrue(kit.shows(details, price))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_fee_format, "0%")))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_vat_format, "0%")))
        assertTrue(kit.shows(details, value))
    }
}
