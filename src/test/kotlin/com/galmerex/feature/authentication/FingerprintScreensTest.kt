/*
 * Runs the fingerprint screens as activities on ScreenKit, on a device that reports it can
 * authenticate. Screens are opened through the kit and started intents are read with next, then
 * opened by hand. Each screen is paused before the next opens, matching the lifecycle the system
 * gives. touchSensor is called on the screen showing the prompt, and the outcome is read from the
 * next intent or the screen's result.
 */
package com.galmerex.feature.authentication

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import androidx.biometric.touchSensor
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.feature.authentication.fingerprint.activity.FingerprintActivity
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** Setting up fingerprint log-in, logging in with it once the session expired, confirming an action with it. */
@RunWith(RobolectricTestRunner::class)
class FingerprintScreensTest {

    private val kit = ScreenKit()

    @Before
    fun enrol() = Shadow.extract<ShadowBiometricManager>(kit.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

    @After
    fun stop() = kit.stop()

    /** Pauses the screen, as the system does when it starts the next one. */
    private fun Activity.pause() = getInstrumentation().callActivityOnPause(this)

    @Test
    fun setsUpFingerprintLogInThenLogsInWithItWhenTheSessionExpired() {
        kit.logIn()
        val configure = kit.open(ConfigureFingerprintActivity::class.java)
        kit.click(configure, R.id.actionBtn)
        val enabled = kit.next(configure)!!
        // Enabling fingerprint starts the info screen; its intent is opened by hand because
        // Robolectric only records it.
        assertEquals(InfoActivity::class.java.name, enabled.component?.className)
        // Paused before the info screen opens, as the system would do on starting it.
        configure.pause()
        val info = kit.open(InfoActivity::class.java, enabled)
        kit.click(info, R.id.secondaryActionBtn)
        assertEquals(HomeActivity::class.java.name, kit.next(info)?.component?.className)
        info.pause()

        // With the session expired, logging in goes through the fingerprint screen.
        kit.expireSession()
        val fingerprint = kit.open(FingerprintActivity::class.java)
        touchSensor(fingerprint)
        assertEquals(HomeActivity::class.java.name, kit.next(fingerprint)?.component?.className)
    }

    @Test
    fun confirmsAnActionWithTheFingerprint() {
        kit.logIn()
        val confirm = kit.open(ConfirmWithFingerprintActivity::class.java,
            ConfirmWithFingerprintActivity.createIntent(kit.context, AuthConfirmationData(AuthOrigin.BIOMETRIC, true)))
        touchSensor(confirm)
        // The confirmation finishes asynchronously, so the test waits for isFinishing before
        // reading the result.
        assertTrue(kit.until { confirm.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // The result intent carries the AuthConfirmationData under AUTH_DATA, with isSuccess set.
        assertTrue((shadowOf(confirm).resultIntent.getSerializableExtra("AUTH_DATA") as AuthConfirmationData).isSuccess)
    }
}
