package com.galmerex.h.orders.history

import androidx.recyclerview.widget.RecyclerView
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.ui.view.trading.ValueView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
