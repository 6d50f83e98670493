package com.galmerex.notification.ui

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.notifications.push.services.FirebaseMessagingProxyService
import com.galmerex.stub.keystore.AndroidKeyStoreStandIn
import com.galmerex.stub.server.BackendServer
import com.google.firebase.messaging.RemoteMessage
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplitPushDialogTest {

    @Before
    fun startBackend() {
        AndroidKeyStoreStandIn.install()
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() = BackendServer.stop()

    @Test
    fun aShareSplitPushInTheForegroundOpensTheSplitDialogOnTheScreenShown() {
        val service = Robolectric.buildService(FirebaseMessagingProxyService::class.java).create().get()
        val screen = Robolectric.buildActivity(LoginActivity::class.java, Intent()).setup().get()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)

        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("type" to "SHARE_SPLIT", "notificationId" to "n9")).build())
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialog.TAG) as InfoDialog
        val title = dialog.requireView().findViewById<TextView>(R.id.titleTV)
        assertEquals(screen.getString(R.string.title_dialog_split_share), title.text.toString())
    }
}
