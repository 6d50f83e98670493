package com.galmerex.notifications.layout

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun theSignedInUsersNotificationsAreListedUnderTheAllFilter() {
        val host = kit.host(NotificationsFragment.create())
        val list = host.findViewById<RecyclerView>(R.id.listRV)
        kit.until { list.adapter?.itemCount ?: 0 > 0 }

        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Show: All", host.findViewById<TextView>(R.id.filterTV).text.toString())
    }

    @Test
    fun aTappedUnreadNotificationReadsAsReadOnceTheAppMarksIt() {
        kit.logIn("ann@example.com")
        val host = kit.host(NotificationsFragment.create())
        val list = host.findViewById<RecyclerView>(R.id.listRV)
        fun row() = list.children.firstOrNull { it.findViewById<TextView>(R.id.titleTV).text == "Order executed" }
        fun titleColor() = row()?.findViewById<TextView>(R.id.titleTV)?.currentTextColor
        assertTrue(kit.until { titleColor() == host.getColor(R.color.notification_title_text_highlight) })

        tap(row()!!)
        assertTrue(kit.until { titleColor() == host.getColor(R.color.notification_title_text) })
    }
}
