package com.galmerex.h.orders.history

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.trading.ValueView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderHistoryScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theHistoryListsTheExecutedOrders() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrderHistoryFragment.create()).commitNow()
        val list = host.findViewById<RecyclerView>(ViewIds.listRV)
        fun names() = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<ValueView>(ViewIds.teamNameVV)?.value }
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (names().size == 2) break
            Thread.sleep(50)
        }

        // o1 and o2 are executed; the open order o3 is not history
        assertEquals(setOf("Northbridge Rovers", "Westfield United"), names().toSet())
    }
}
