/*
 * Starts LauncherActivity against the stub BackendServer and checks which screen its launch flow
 * opens. A fresh install opens home. A server status read as maintenance opens the info screen
 * with a maintenance title. A banned user's session ends. The server's status is shared by all the
 * tests, so a test that changes it relies on the teardown to restore it.
 */
package com.galmerex.feature.launcher.activity

import android.content.Intent
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.storage.isSessionAvailable
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherRoutingTest {

    private val kit = ScreenKit()

    @After
    fun stop() {
        // Restores the status the other tests run with before stopping the kit, so that one test's
        // maintenance status never reaches the next test.
        BackendServer.setStatus("2.1.1", "2.1.1", null)
        kit.stop()
    }

    /** Starts the launcher and waits for the screen its launch flow starts. */
    private fun launch() = kit.next(kit.open(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN)))

    @Test
    fun aFreshInstallOpensHomeAsAGuest() {
        assertEquals(HomeActivity::class.java.name, launch()?.component?.className)
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        BackendServer.setStatus("1.0.0", "0.0.1", 30)
        val next = launch()
        assertEquals(InfoActivity::class.java.name, next?.component?.className)
        assertEquals("Maintenance in progress", next?.getParcelableExtra<ActivityConfig>("configExtra")?.titleString)
    }

    @Test
    fun theLauncherLogsABannedUserOut() {
        kit.logIn()
        assertTrue(kit.session().isSessionAvailable)
        // banned: the auto-logout watch starts the launcher, whose token refresh is refused
        BackendServer.setUserStatus(ScreenKit.EMAIL, "BANNED")
        kit.open(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN))
        assertTrue(kit.until { !kit.session().isSessionAvailable })
    }
}
