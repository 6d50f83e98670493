package com.galmerex.feature.authentication

import android.app.Activity
import androidx.test.platform.app.InstrumentationRegistry
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.common.info.activity.InfoActivity
import com.galmerex.feature.home.activity.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Setting up a PIN after the first log-in, logging in with it once the session expired, confirming an action with it.
 * The screens are in touch mode, as under a finger: outside it, a field that drops its focus hands it to the first
 * field, and the PIN form clears a field that gains the focus.
 */
@RunWith(RobolectricTestRunner::class)
class PinScreensTest {

    private val kit = ScreenKit().also { InstrumentationRegistry.getInstrumentation().setInTouchMode(true) }

    @After
    fun stop() = kit.stop().also { InstrumentationRegistry.getInstrumentation().setInTouchMode(false) }

    private fun setUpPin(pin: String) {
        val screen = Robolectric.buildActivity(ConfigurePinActivity::class.java, kit.logIn()).setup()
        val configure = screen.get()
        kit.type(configure, R.id.newPinPV, pin)
        kit.type(configure, R.id.confirmNewPinPV, pin)
        kit.click(configure, R.id.confirmBtn)
        assertEquals(InfoActivity::class.java.name, kit.next(configure)?.component?.className)
        screen.pause()
    }

    @Test
    fun setsUpAPinThenLogsInWithItWhenTheSessionExpired() {
        setUpPin("1234")
        kit.expireSession()
        val pin = kit.open(PinActivity::class.java)
        kit.type(pin, R.id.enterPinPV, "1234")
        kit.click(pin, R.id.loginBtn)
        assertEquals(HomeActivity::class.java.name, kit.next(pin)?.component?.className)
    }

    @Test
    fun confirmsAnActionWithThePin() {
        setUpPin("1234")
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
