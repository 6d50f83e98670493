/*
 * Drives the forgot-password and change-password screens through ScreenKit against BackendServer.
 * The reset test types an address, leaves the field and expects the sent dialog. The change test
 * signs in first, leaves the current-password field empty to get its error, then fills it and
 * expects the changed dialog. Each test stops the kit afterwards.
 */
package com.galmerex.feature.authorization.password

import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.ScreenKit.Companion.EMAIL
import com.galmerex.auth.ScreenKit.Companion.PASSWORD
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forgot-password and change-password screens as the app injects them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordScreensTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun forgotPasswordSendsTheResetMail() {
        val forgot = kit.open(ForgotPasswordActivity::class.java)
        kit.type(forgot, R.id.emailTIET, EMAIL)
        // Leaving the field lets its validation run, as in the login test, before the reset button
        // is clicked.
        kit.leave(forgot, R.id.emailTIET)
        kit.click(forgot, R.id.resetPasswordBtn)
        assertTrue(kit.dialogShows(forgot.getString(R.string.title_dialog_reset_email_sent)))
    }

    @Test
    fun changePasswordNeedsTheCurrentOneThenSavesTheNewOne() {
        // Changing the password needs a signed-in user, so the kit logs in before the screen
        // opens.
        kit.logIn()
        val change = kit.open(ChangePasswordActivity::class.java)
        kit.type(change, R.id.passwordTIET, "Better2024")
        // The new password is already typed, so the error that shows is only the empty current
        // password's.
        kit.leave(change, R.id.currentPasswordTIET)
        assertEquals(change.getString(R.string.error_current_password_cannot_be_empty),
            change.findViewById<TextInputLayout>(R.id.currentPasswordTIL).error?.toString())

        // Once the current password matches, the same save button succeeds.
        kit.type(change, R.id.currentPasswordTIET, PASSWORD)
        kit.click(change, R.id.saveChangesPB)
        assertTrue(kit.dialogShows(change.getString(R.string.title_dialog_password_changed)))
    }
}
