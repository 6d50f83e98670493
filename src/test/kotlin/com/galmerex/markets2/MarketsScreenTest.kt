package com.galmerex.markets2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.feature.competition.activity.CompetitionActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketsScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theMarketsListShowsTheDisplayedSeasonsInOrderAndOpensOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MarketsFragment.newInstance()).commitNow()
        val list = host.findViewById<RecyclerView>(ViewIds.listRV)
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount == 2) break
            Thread.sleep(50)
        }

        // s0 is not displayed; s1 (order 1) comes before s2 (order 2)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.marketNameTV).text.toString() }
        assertEquals(listOf("Premier Division 2026/27", "Continental Cup 2026/27"), names)

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CompetitionActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
    }
}
