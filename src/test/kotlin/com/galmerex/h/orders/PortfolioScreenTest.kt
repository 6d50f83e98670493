package com.galmerex.h.orders

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.di.shares.MySharesFragment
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
class PortfolioScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun thePortfolioOpensOnMySharesWithTheSharesTheUserOwns() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val portfolio = PortfolioFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, portfolio).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val myShares = portfolio.childFragmentManager.fragments.first { it is MySharesFragment }
        val list = myShares.requireView().findViewById<RecyclerView>(ViewIds.listRV)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.adapter?.itemCount == 3 && list.childCount > 0) break
            Thread.sleep(50)
        }

        // my shares, open orders and history; my shares first
        val pager = portfolio.requireView().findViewById<ViewPager>(ViewIds.viewPager)
        assertEquals(3, pager.adapter?.count)
        assertEquals(0, pager.currentItem)
        // the two teams the user holds shares of, then the licence footer
        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Northbridge Rovers", list.getChildAt(0).findViewById<ValueView>(ViewIds.teamNameVV).value)
    }
}
