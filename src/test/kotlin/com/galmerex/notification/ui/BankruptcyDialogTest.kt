/*
 * Checks that BankruptcyDialog, built with the kit's context and a NotificationRepository, still
 * shows a new notice after the screen holding an earlier, unclosed notice is finished and
 * destroyed. The first screen comes from Robolectric directly and the second from ScreenKit, whose
 * dialogShows is given the expected text. The kit is stopped after each test.
 */
package com.galmerex.notification.ui

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.invoices.NotificationsQueries
import com.galmerex.h.s.model.BankruptNotification
import com.galmerex.network.factory.NotificationRepository
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bankruptcy notice, shown on the screen the user is on. */
@RunWith(RobolectricTestRunner::class)
class BankruptcyDialogTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun aNoticeLeftOnAClosedScreenDoesNotHoldBackTheNextOne() {
        val network = NetworkModule()
        val dialog = BankruptcyDialog(kit.context, NotificationRepository(RequestExecutor(Gson()),
            network.provideAuthorizedApiService(OkHttpClient(), network.provideMoshiConverterFactory()),
            NotificationsQueries(network.provideFirebaseDatabase(network.provideFirebaseSetup())), AuthTestKit().userStorage))
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        dialog.showNotifications(listOf(BankruptNotification("n1", "t1", "Alpha FC")))
        // the user leaves that screen with the notice still open
        first.get().finish()
        // The first screen's lifecycle is walked all the way down to destroyed, so it is fully
        // gone before the next notice. idle() then runs whatever those steps posted.
        first.pause().stop().destroy()
        idle()

        val second = kit.open(AppCompatActivity::class.java)
        dialog.showNotifications(listOf(BankruptNotification("n2", "t2", "Beta FC")))
        // The expected text is the bankrupt-team string formatted with the second team's name,
        // taken from the second screen's resources.
        assertTrue(kit.dialogShows(second.getString(R.string.desc_dialog_team_bankrupt, "Beta FC")))
    }
}
