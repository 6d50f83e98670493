/*
 * Walks RegisterActivity from the CREDENTIALS step through the personal, address and SMS-code
 * steps. Each step counts as passed once a field of the next one exists. Logging in then leads to
 * VerifyEmailActivity until BackendServer.activate marks the address verified, after which it
 * leads to ConfigurePinActivity and an empty wallet. Other tests check that a recreated activity
 * keeps its step, and that the verify-email screen's mail button starts an e-mail app intent. A
 * JVM-wide spinner property is set when the kit is built and cleared in @After.
 */
package com.galmerex.feature.authorization.register

import android.content.Intent
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.auth.settle
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.NumberFormatter
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.DatePickerTextInputEditText
import com.hbb20.CountryCodePicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Signing up on the registration screen in its four steps, then logging in once the e-mail address is verified, to an empty wallet. */
@RunWith(RobolectricTestRunner::class)
class RegisterScreenTest {

    /**
     * Robolectric's spinner reports every setSelection as a new choice (the personal step's limit spinners would then
     * set each other without end); a device reports only changes.
     */
    private val kit = ScreenKit().also { System.setProperty(REAL_SPINNER, "true") }

    /**
     * System properties are JVM-wide, so the property is cleared to keep Robolectric's default
     * spinner for later tests.
     */
    @After
    fun stop() = kit.stop().also { System.clearProperty(REAL_SPINNER) }

    /**
     * Returns the class name of the activity that a login with the registered address starts, or
     * null if none.
     */
    private fun logIn(password: String): String? {
        val login = kit.open(LoginActivity::class.java)
        kit.type(login, R.id.emailTIET, "newfan@example.com")
        kit.type(login, R.id.passwordTIET, password)
        kit.click(login, R.id.loginBtn)
        return kit.next(login)?.component?.className
    }

    /**
     * Fills and submits the credentials step. The check passes once the personal step's first-name
     * field exists.
     */
    private fun passCredentials(register: RegisterActivity) {
        kit.type(register, R.id.usernameTIET, "newfan")
        kit.type(register, R.id.emailTIET, "newfan@example.com")
        kit.type(register, R.id.passwordTIET, "Goal2024x")
        // The terms box is clicked before continuing, so it is ticked at submission.
        kit.click(register, R.id.acceptTermsCB)
        kit.click(register, R.id.continueBtn)
        assertTrue(kit.until { register.findViewById<android.view.View>(R.id.firstNameTIET) != null })
    }

    @Test
    fun signsUpInFourStepsThenLogsInOnceTheEmailIsVerified() {
        // Starts on CREDENTIALS through the app's own intent factory rather than a bare activity
        // intent.
        val register = kit.open(RegisterActivity::class.java, RegisterActivity.createIntent(kit.context, RegisterStep.CREDENTIALS))
        passCredentials(register)

        kit.type(register, R.id.firstNameTIET, "Ann")
        kit.type(register, R.id.lastNameTIET, "Fan")
        // The date is set by calling the field's listener directly with a null picker view, so no
        // date dialog is opened.
        register.findViewById<DatePickerTextInputEditText>(R.id.birthdayDPTIET).onDateSetListener!!.onDateSet(null, 1990, 5, 17)
        // Lets work posted by the listener run before continue reads the field.
        idle()
        kit.click(register, R.id.continueBtn)
        assertTrue(kit.until { register.findViewById<android.view.View>(R.id.streetTIET) != null })

        kit.type(register, R.id.streetTIET, "Main Street")
        kit.type(register, R.id.streetNumberTIET, "12")
        kit.type(register, R.id.postCodeTIET, "N1 9GU")
        kit.type(register, R.id.cityTIET, "London")
        // There are two pickers: the address country and the phone dialling code. Both are set to
        // GB.
        register.findViewById<CountryCodePicker>(R.id.countryCCP).setCountryForNameCode("GB")
        register.findViewById<CountryCodePicker>(R.id.countryCodeCCP).setCountryForNameCode("GB")
        kit.type(register, R.id.phoneNumberTIET, "7400 123456")
        kit.click(register, R.id.continueBtn)
        assertTrue(kit.until { register.findViewById<android.view.View>(R.id.codeTIET) != null })

        // The server's code is looked up by dial code 44 and the number without its space. Typing
        // 7400 123456 matches 7400123456.
        kit.type(register, R.id.codeTIET, BackendServer.smsCode("44", "7400123456"))
        kit.click(register, R.id.continueBtn)
        assertEquals(VerifyEmailActivity::class.java.name, kit.next(register)?.component?.className)

        // Before activation, the same credentials lead back to the verify-email screen. After
        // activate returns true, they lead to PIN setup.
        assertEquals(VerifyEmailActivity::class.java.name, logIn("Goal2024x"))
        assertTrue(BackendServer.activate("newfan@example.com"))
        assertEquals(ConfigurePinActivity::class.java.name, logIn("Goal2024x"))

        // the new user's wallet, empty
        val wallet = kit.open(WalletActivity::class.java, WalletActivity.createIntent(kit.context, null))
        // An empty wallet shows the app's own formatting of zero.
        assertTrue(kit.shows(wallet, NumberFormatter.formatPrice(BigDecimal.ZERO)))
    }

    @Test
    fun aRecreatedScreenStaysOnTheStepTheSignUpReached() {
        // Built through a Robolectric controller, not kit.open, so the test can call recreate on
        // it.
        val screen = Robolectric.buildActivity(RegisterActivity::class.java, RegisterActivity.createIntent(kit.context, RegisterStep.CREDENTIALS)).setup()
        val register = screen.get()
        passCredentials(register)

        // as on turning the device
        val recreated = screen.recreate().get()
        // The recreated activity restores on posted work, so the looper settles before the check.
        settle()
        assertNotNull(recreated.findViewById<android.view.View>(R.id.firstNameTIET))
    }

    @Test
    fun goToEmailOnTheVerifyEmailScreenOpensTheMailApp() {
        val verify = kit.open(VerifyEmailActivity::class.java, VerifyEmailActivity.createIntent(kit.context,
            VerifyEmailScreenConfig(R.drawable.ic_envelope, R.string.desc_info_verify_your_email___, "newfan@example.com")))
        kit.click(verify, R.id.emailAppBtn)
        // next may be null, so comparing with true turns a missing intent into a failure, not an
        // exception.
        assertTrue(kit.next(verify)?.hasCategory(Intent.CATEGORY_APP_EMAIL) == true)
    }

    private companion object {
        const val REAL_SPINNER = "robolectric.useRealSpinnerSelection"
    }
}
