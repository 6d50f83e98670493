/*
 * Drives LoginActivity through ScreenKit against BackendServer. One test checks the invalid-email
 * error on leaving an empty field, the shown message for a wrong password, and that the right
 * password starts ConfigurePinActivity. The other sets the user to BANNED on the server first and
 * expects the account-blocked dialog. @After stops the kit after every test.
 */
package com.galmerex.feature.authorization.login

import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.ScreenKit.Companion.EMAIL
import com.galmerex.auth.ScreenKit.Companion.PASSWORD
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.stub.server.BackendServer
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen as the app injects it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own kit.
     */
    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun aWrongPasswordAndAnEmptyEmailAreShownAsErrorsThenTheRightOneLogsIn() {
        val login = kit.open(LoginActivity::class.java)
        assertEquals(listOf(login.getString(R.string.button_login)), kit.texts(login.findViewById(R.id.loginBtn)))
        // Leaving the still-empty email field is what triggers validation. The error lands on the
        // TextInputLayout, not on the edit text.
        kit.leave(login, R.id.emailTIET)
        assertEquals(login.getString(R.string.error_invalid_email), login.findViewById<TextInputLayout>(R.id.emailTIL).error?.toString())

        kit.type(login, R.id.emailTIET, EMAIL)
        kit.type(login, R.id.passwordTIET, "Wrong1234")
        kit.click(login, R.id.loginBtn)
        // The same screen stays open and shows the server's refusal as text. The next lines retype
        // only the password.
        assertTrue(kit.shows(login, login.getString(R.string.error_invalid_email_or_password)))

        kit.type(login, R.id.passwordTIET, PASSWORD)
        kit.click(login, R.id.loginBtn)
        // Success is judged by the next started activity's class, and null means nothing was
        // started.
        assertEquals(ConfigurePinActivity::class.java.name, kit.next(login)?.component?.className)
    }

    @Test
    fun aBannedUsersLogInIsAnsweredThatTheAccountIsBlocked() {
        // The status is set on the server before the screen opens, so this login's response
        // carries it.
        BackendServer.setUserStatus(EMAIL, "BANNED")
        val login = kit.open(LoginActivity::class.java)
        kit.type(login, R.id.emailTIET, EMAIL)
        kit.type(login, R.id.passwordTIET, PASSWORD)
        kit.click(login, R.id.loginBtn)

        assertTrue(kit.dialogShows(login.getString(R.string.title_dialog_account_blocked)))
    }
}
