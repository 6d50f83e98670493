package com.galmerex.h.orders.history

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.trading.Order
import com.galmerex.deposit.PaymentsKit
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.feature.reviewOrder.activity.ReviewOrderActivity
import com.galmerex.h.orders.PortfolioFragment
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
        val list = kit.host(OrderHistoryFragment.create()).findViewById<RecyclerView>(ViewIds.listRV)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        assertTrue(kit.until { names() == listOf("Northbridge Rovers") })

        // and the shares it bought in the portfolio's my shares
        val portfolio = PortfolioFragment.newInstance().also { kit.host(it) }
        fun owned() = portfolio.childFragmentManager.fragments.firstOrNull { it is MySharesFragment }?.view?.findViewById<RecyclerView>(ViewIds.listRV)
            ?.let { shares -> (0 until shares.childCount).mapNotNull { shares.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value } }
        assertTrue(kit.until { owned() == listOf("Northbridge Rovers") })
    }
}
