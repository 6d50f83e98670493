package com.galmerex.notifications.layout

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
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
class NotificationsTabTest {

    @Before
    fun startBackend() {
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun theSignedInUsersNotificationsAreListedUnderTheAllFilter() {
        AuthTestKit()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationsFragment.create()).commitNow()
        val list = host.findViewById<RecyclerView>(R.id.listRV)
        repeat(40) { if (list.adapter?.itemCount ?: 0 == 0) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Show: All", host.findViewById<TextView>(R.id.filterTV).text.toString())
    }
}
