/*
 * Checks how pushes received while the app is in the foreground turn into dialogs.
 * pushInTheForeground opens a LoginActivity through ScreenKit, moves the process lifecycle to
 * started, and hands a RemoteMessage straight to FirebaseMessagingProxyService. Each test then
 * looks for an InfoDialog by its tag on that screen's fragment manager.
 */
package com.galmerex.notification.ui

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.notifications.push.services.FirebaseMessagingProxyService
import com.google.firebase.messaging.RemoteMessage
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplitPushDialogTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    /** Opens a screen with the app in the foreground, then delivers a push of the given type to it. */
    private fun pushInTheForeground(type: String, notificationId: String): LoginActivity {
        // The service is created but not started, and onMessageReceived is called on it directly
        // below.
        val service = Robolectric.buildService(FirebaseMessagingProxyService::class.java).create().get()
        val screen = kit.open(LoginActivity::class.java, Intent())
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)

        // The process lifecycle registry was moved to ON_START just above, so the app reads as
        // foreground when the message arrives. The screen is opened first, so it is the one shown.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("type" to type, "notificationId" to notificationId)).build())
        idle()
        return screen
    }

    @Test
    fun aShareSplitPushInTheForegroundOpensTheSplitDialogOnTheScreenShown() {
        val screen = pushInTheForeground("SHARE_SPLIT", "n9")

        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as InfoDialog
        val title = dialog.requireView().findViewById<TextView>(R.id.titleTV)
        // The dialog's title must equal the split-share title string, read from the same screen's
        // resources.
        assertEquals(screen.getString(R.string.title_dialog_split_share), title.text.toString())
    }

    @Test
    fun aPushOfATypeTheAppDoesNotKnowIsIgnored() {
        val screen = pushInTheForeground("SEASON_STARTED", "n10")

        assertNull(screen.supportFragmentManager.findFragmentByTag(InfoDialog.TAG))
    }
}
