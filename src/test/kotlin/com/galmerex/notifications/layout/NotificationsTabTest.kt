/*
 * Checks the notifications tab with ScreenKit: the signed-in user's list, the default filter
 * label, and how an unread row's title colour turns to the read colour after a tap or after
 * leaving the tab. Rows are found by their title text. Each check polls with kit.until, which
 * returns whether its condition came true.
 */
package com.galmerex.notifications.layout

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTabTest {

    /**
     * An AuthTestKit is built only for its construction; the instance is discarded.
     */
    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    @Test
    fun theSignedInUsersNotificationsAreListedUnderTheAllFilter() {
        val host = kit.host(NotificationsFragment.create())
        val list = host.findViewById<RecyclerView>(R.id.listRV)
        kit.until { list.adapter?.itemCount ?: 0 > 0 }

        // Polling stops at the first non-zero count, so the first update must already carry all
        // three rows.
        assertEquals(3, list.adapter?.itemCount)
        assertEquals("Show: All", host.findViewById<TextView>(R.id.filterTV).text.toString())
    }

    @Test
    fun aTappedUnreadNotificationReadsAsReadOnceTheAppMarksIt() {
        kit.logIn("ann@example.com")
        val host = kit.host(NotificationsFragment.create())
        val list = host.findViewById<RecyclerView>(R.id.listRV)
        // row() searches the current children on every call instead of holding a view, since the
        // RecyclerView can rebind or replace children between polls. It returns null while the row
        // is not bound.
        fun row() = list.children.firstOrNull { it.findViewById<TextView>(R.id.titleTV).text == "Order executed" }
        fun titleColor() = row()?.findViewById<TextView>(R.id.titleTV)?.currentTextColor
        // The highlight colour marks the row as unread. After the tap, the plain title colour
        // marks it as read.
        assertTrue(kit.until { titleColor() == host.getColor(R.color.notification_title_text_highlight) })

        tap(row()!!)
        assertTrue(kit.until { titleColor() == host.getColor(R.color.notification_title_text) })
    }

    @Test
    fun anUnreadRowOnScreenWhenTheTabIsTappedToReadsAsReadOnceTheTabIsLeft() {
        kit.logIn("ann@example.com")
        val home = kit.open(HomeActivity::class.java, HomeActivity.createIntent(kit.context, BottomTab.MATCHES, HomeSection.INITIAL))
        settle()
        // The first login's bonus offer; its button opens the markets tab.
        tap((home.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as InfoDialog).requireView().findViewById<View>(R.id.positiveBtn).findViewById(R.id.button))
        fun tab(tab: BottomTab) = tap(home.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar).getItem(tab.position).view).also { settle() }
        fun titleColor(list: RecyclerView) = list.children.firstOrNull { it.findViewById<TextView>(R.id.titleTV).text == "Order executed" }
            ?.findViewById<TextView>(R.id.titleTV)?.currentTextColor
        tab(BottomTab.MATCHES) // the notifications tab, next to it, loads its rows unseen
        tab(BottomTab.NOTIFICATIONS)
        // single() requires exactly one NotificationsFragment among the home screen's fragments.
        val tabList = home.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single().requireView().findViewById<RecyclerView>(R.id.listRV)
        assertTrue(kit.until { titleColor(tabList) == home.getColor(R.color.notification_title_text_highlight) })

        tab(BottomTab.MATCHES)
        // A fresh fragment is hosted after the tab is left, so the read colour is checked on newly
        // bound rows, not on the rows left on screen.
        val again = kit.host(NotificationsFragment.create())
        assertTrue(kit.until { titleColor(again.findViewById(R.id.listRV)) == home.getColor(R.color.notification_title_text) })
    }
}
