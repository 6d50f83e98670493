/*
 * Runs the PIN screens as activities on one ScreenKit per test, in touch mode for the reason the
 * class comment gives. setUpPin builds the set-up screen from the intent kit.logIn returns, enters
 * the PIN twice, confirms, and returns the info screen's intent. continueAfterPinSetUp opens that
 * intent and reads where Continue leads. Started activities are only recorded, so tests read them
 * with next, open them by hand, and hand results back with receiveResult where a result matters.
 */
package com.galmerex.feature.authentication

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import androidx.test.platform.app.InstrumentationRegistry
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.feature.authentication.configureFingerprint.activity.ConfigureFingerprintActivity
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Setting up a PIN after the first log-in (then fingerprint set-up where a fingerprint is enrolled), logging in with it
 * once the session expired, confirming an action with it, turning PIN login off in the settings.
 * The screens are in touch mode, as under a finger: outside it, a field that drops its focus hands it to the first
 * field, and the PIN form clears a field that gains the focus.
 */
@RunWith(RobolectricTestRunner::class)
class PinScreensTest {

    /**
     * Touch mode is set as the kit is created, before any screen is built, and undone in stop so
     * later tests start outside it.
     */
    private val kit = ScreenKit().also { InstrumentationRegistry.getInstrumentation().setInTouchMode(true) }

    @After
    fun stop() = kit.stop().also { InstrumentationRegistry.getInstrumentation().setInTouchMode(false) }

    /** Pauses the screen, as the system does when it starts the next one. */
    private fun Activity.pause() = InstrumentationRegistry.getInstrumentation().callActivityOnPause(this)

    /** Sets up the PIN after a log-in; the info screen that follows is returned. */
    private fun setUpPin(pin: String): Intent {
        // The intent kit.logIn returns is used to build the set-up screen, and setup takes it to
        // resumed.
        val screen = Robolectric.buildActivity(ConfigurePinActivity::class.java, kit.logIn()).setup()
        val configure = screen.get()
        kit.type(configure, R.id.newPinPV, pin)
        kit.type(configure, R.id.confirmNewPinPV, pin)
        kit.click(configure, R.id.confirmBtn)
        // The set-up must start the info screen; the assert fails otherwise.
        val info = kit.next(configure)!!
        assertEquals(InfoActivity::class.java.name, info.component?.className)
        // Paused through the controller, as the system would do on starting the info screen.
        screen.pause()
        return info
    }

    /** The screen that Continue on the info screen after the PIN set-up opens. */
    private fun continueAfterPinSetUp(): String? {
        val info = kit.open(InfoActivity::class.java, setUpPin("1234"))
        kit.click(info, R.id.secondaryActionBtn)
        // Null if Continue started nothing.
        return kit.next(info)?.component?.className
    }

    /** A device with a fingerprint enrolled, or with none. */
    private fun enrolled(fingerprint: Boolean) =
        Shadow.extract<ShadowBiometricManager>(kit.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(fingerprint)

    @Test
    fun pinSetUpLeadsToFingerprintSetUpWithAnEnrolledFingerprint() {
        enrolled(true)
        assertEquals(ConfigureFingerprintActivity::class.java.name, continueAfterPinSetUp())
    }

    @Test
    fun pinSetUpLeadsHomeWithNoFingerprintEnrolled() {
        enrolled(false)
        assertEquals(HomeActivity::class.java.name, continueAfterPinSetUp())
    }

    @Test
    fun turningPinLoginOffInTheSettingsAsksForThePinThenSaysSo() {
        setUpPin("1234")
        val settings = kit.open(SettingsActivity::class.java)
        // Tapping the switch asks for the PIN first instead of turning PIN login off at once.
        kit.click(settings, R.id.enablePinLoginSB)
        val request = kit.next(settings)!!
        assertEquals(ConfirmWithPinActivity::class.java.name, request.component?.className)
        settings.pause()
        val confirm = kit.open(ConfirmWithPinActivity::class.java, request)
        kit.type(confirm, R.id.pinPV, "1234")
        kit.click(confirm, R.id.continueBtn)
        assertTrue(kit.until { confirm.isFinishing })
        // The confirm screen's own result code and intent are handed back to settings, as the
        // system would do when it finishes.
        shadowOf(settings).receiveResult(request, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)

        // Settings reacts to the successful confirmation by saying PIN login is disabled.
        assertTrue(kit.shows(settings, "Login with PIN disabled"))
    }

    @Test
    fun setsUpAPinThenLogsInWithItWhenTheSessionExpired() {
        setUpPin("1234")
        // After the session expires, the PIN log-in screen accepts the PIN set up just before.
        kit.expireSession()
        val pin = kit.open(PinActivity::class.java)
        kit.type(pin, R.id.enterPinPV, "1234")
        kit.click(pin, R.id.loginBtn)
        assertEquals(HomeActivity::class.java.name, kit.next(pin)?.component?.className)
    }

    @Test
    fun confirmsAnActionWithThePin() {
        setUpPin("1234")
        // Same flow as the password confirmation, using the PIN set above; the origin and flag
        // must come back unchanged with isSuccess true.
        val confirm = kit.open(ConfirmWithPinActivity::class.java,
            ConfirmWithPinActivity.createIntent(kit.context, AuthConfirmationData(AuthOrigin.PIN, false)))
        kit.type(confirm, R.id.pinPV, "1234")
        kit.click(confirm, R.id.continueBtn)
        kit.until { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        assertEquals(AuthConfirmationData(AuthOrigin.PIN, false, isSuccess = true),
            shadowOf(confirm).resultIntent.getSerializableExtra("AUTH_DATA"))
    }
}
