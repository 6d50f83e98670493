package com.galmerex.feature.launcher.activity

import android.content.Intent
import android.os.Looper
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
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
class LauncherRoutingTest {

    @Before
    fun startBackend() {
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() {
        BackendServer.setStatus("2.1.1", "2.1.1", null)
        BackendServer.stop()
    }

    /** Starts the launcher and waits for the screen its launch flow starts. */
    private fun launch(): Intent? {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(launcher).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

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
}
