/*
 * Drives a logged-in user through logging out from the home screen under Robolectric. The toolbar
 * button opens the drawer, the drawer's log-out button asks for confirmation, and confirming leads
 * to the login screen and an ended session. ScreenKit holds the test's state: it logs in, opens
 * activities, reads the next started intent and polls. It is stopped after each test.
 */
package com.galmerex.feature.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.storage.isSessionAvailable
import com.galmerex.auth.tap
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LogoutScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun loggingOutFromHomesMenuClearsTheSessionAndOpensTheLogin() {
        kit.logIn()
        val home = kit.open(HomeActivity::class.java, HomeActivity.createIntent(kit.context, BottomTab.MATCHES))
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        // Taps the first ImageButton among the toolbar's children, which here is the button that
        // opens the drawer.
        tap((0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton })
        // The drawer slides open frame by frame, as the display draws the screen.
        val display = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        // Each pass moves the main looper's clock on by 16 ms and redraws the whole window, until
        // the log-out button counts as shown.
        kit.until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); home.window.decorView.draw(display); home.findViewById<View>(R.id.logOutBtn).isShown }
        kit.click(home, R.id.logOutBtn)
        assertTrue(kit.dialogShows(home.getString(R.string.desc_dialog_confirm_logout)))
        // The dialog's positive button wraps a view with its own button id, and the tap goes to
        // that inner view.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button))
        assertEquals(LoginActivity::class.java.name, kit.next(home)?.component?.className)
        // The session is polled rather than read once, since it may end after the login screen has
        // started.
        assertTrue(kit.until { !kit.session().isSessionAvailable })
    }
}
