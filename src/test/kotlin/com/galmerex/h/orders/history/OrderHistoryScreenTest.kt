package com.galmerex.h.orders.history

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
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        kit.until { names().size == 2 }

        // o1 and o2 are executed; the open order o3 is not history
        assertEquals(setOf("Northbridge Rovers", "Westfield United"), names().toSet())
    }

    @Test
    fun anOrderBoughtInTheAppShowsInTheHistoryAndItsSharesInMyShares() {
        PaymentsKit(ScreenKit.EMAIL).fund(50.0)
        kit.logIn()
        val review = kit.open(ReviewOrderActivity::class.java, ReviewOrderActivity.createIntent(kit.context,
                ReviewOrderData("t1", Order.Action.BUY, BigDecimal("20"), BigDecimal.ZERO)))
        assertTrue(kit.until { review.findViewById<TextView>(ViewIds.thirdLineValueTV).text.any { it.isDigit() } })
        kit.click(review, ViewIds.actionBtn)
        assertTrue(kit.dialogShows(review.getString(R.string.title_dialog_order_placed)))

        // the new user's history: the market order, executed at once
        val history = kit.host(OrderHistoryFragment.create())
        val list = history.findViewById<RecyclerView>(ViewIds.listRV)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        assertTrue(kit.until { names() == listOf("Northbridge Rovers") })

        // its details: the £20 of shares (1.5974 at 12.52) at their average price with its pence, the config's fee
        // rate (1.5%) on it, and the VAT that the backend computes (20% of the shares' value)
        val row = list.getChildAt(0)
        tap(row)
        kit.until { row.findViewById<View>(ViewIds.orderDetailsBtn)?.isShown == true }
        tap(row.findViewById(ViewIds.orderDetailsBtn))
        val next = kit.next(history)
        getInstrumentation().callActivityOnPause(review)
        val details = kit.open(OrderDetailsActivity::class.java, next)
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("12.52"))))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_fee_format, "1.5%")))
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("0.30"))))
        assertTrue(kit.shows(details, details.getString(R.string.label_transaction_vat_format, "20%")))
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("4.00"))))
        assertTrue(kit.shows(details, NumberFormatter.formatPrice(BigDecimal("24.30"))))

        // and the shares it bought in the portfolio's my shares
        val portfolio = PortfolioFragment.newInstance().also { kit.host(it) }
        fun owned() = portfolio.childFragmentManager.fragments.firstOrNull { it is MySharesFragment }?.view?.findViewById<RecyclerView>(ViewIds.listRV)
            ?.let { shares -> (0 until shares.childCount).mapNotNull { shares.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value } }
        assertTrue(kit.until { owned() == listOf("Northbridge Rovers") })
    }
}
