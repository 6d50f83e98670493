/*
 * Tests driven through ScreenKit: host a fragment, poll with until until the views have loaded,
 * tap rows and buttons, then follow the intent the host started into a real activity. The kit is
 * built per test instance and stopped after each test.
 */
package com.galmerex.h.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.auth.tap
import com.galmerex.di.shares.MySharesFragment
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity
import com.galmerex.openorders.OpenOrdersFragment
import com.galmerex.ui.view.trading.ValueView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PortfolioScreenTest {

    /**
     * also constructs an AuthTestKit as the kit is made; that instance is not kept.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun thePortfolioOpensOnMySharesWithTheSharesTheUserOwns() {
        val portfolio = PortfolioFragment.newInstance()
        kit.host(portfolio)
        idle()
        // first throws if the portfolio's pager has not yet created its MySharesFragment child.
        val myShares = portfolio.childFragmentManager.fragments.first { it is MySharesFragment }
        val list = myShares.requireView().findViewById<RecyclerView>(ViewIds.listRV)
        // The wait needs both the item count and at least one laid-out row, so getChildAt(0) below
        // is never null.
        kit.until { list.adapter?.itemCount == 3 && list.childCount > 0 }

        // my shares, open orders and history; my shares first
        val pager = portfolio.requireView().findViewById<ViewPager>(ViewIds.viewPager)
        assertEquals(3, pager.adapter?.count)
        assertEquals(0, pager.currentItem)
        // the two teams the user holds shares of, then the licence footer
        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Northbridge Rovers", list.getChildAt(0).findViewById<ValueView>(ViewIds.teamNameVV).value)
    }

    @Test
    fun anOpenOrderRowOpensItsOrderDetailsWhoseCancelAsksForConfirmation() {
        val host = kit.host(OpenOrdersFragment.newInstance())
        val list = host.findViewById<RecyclerView>(ViewIds.listRV)
        // Both items must be laid out, not just counted, before a row is read.
        kit.until { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val row = list.getChildAt(0)
        // The status value appears only after the tap, so the next line waits for it.
        tap(row)
        kit.until { row.findViewById<ValueView>(ViewIds.statusVV)?.value == "Active" }
        // o3, the user's open order: a limit buy of 5 shares
        assertEquals("5", row.findViewById<ValueView>(ViewIds.numberOfSharesVV).value)

        tap(row.findViewById(ViewIds.orderDetailsBtn))
        // kit.next(host) gives the intent the details button started, and open launches
        // OrderDetailsActivity with it.
        val details = kit.open(OrderDetailsActivity::class.java, kit.next(host))
        // The button must be both shown and enabled before the click below.
        kit.until { details.findViewById<View>(ViewIds.cancelOrderPB).isShown && details.findViewById<View>(ViewIds.cancelOrderPB).isEnabled }
        kit.click(details, ViewIds.cancelOrderPB)
        // Only the confirmation dialog is checked; the test never confirms the cancel.
        assertTrue(kit.dialogShows(details.getString(R.string.desc_dialog_are_you_sure_cancel___)))
    }
}
