/*
 * Opens the password confirmation screen for a logged-in ScreenKit user, with AuthConfirmationData
 * of origin PIN and false, and tries a wrong password and then the right one. The wrong password
 * must show the invalid-password message and leave the screen open. The kit's PASSWORD then
 * finishes the screen with RESULT_OK.
 */
package com.galmerex.feature.authentication

import android.app.Activity
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.ScreenKit.Companion.PASSWORD
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Confirming an action with the password, checked by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordConfirmationScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneConfirms() {
        kit.logIn()
        val confirm = kit.open(ConfirmWithPasswordActivity::class.java,
            ConfirmWithPasswordActivity.createIntent(kit.context, AuthConfirmationData(AuthOrigin.PIN, false)))
        kit.type(confirm, R.id.passwordTIET, "Wrong123")
        kit.click(confirm, R.id.continueBtn)
        assertTrue(kit.shows(confirm, confirm.getString(R.string.error_invalid_password)))
        kit.type(confirm, R.id.passwordTIET, PASSWORD)
        kit.click(confirm, R.id.continueBtn)
        kit.until { confirm.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
        // The whole data is compared, so the origin and flag must come back unchanged, with only
        // isSuccess turned on.
        assertEquals(AuthConfirmationData(AuthOrigin.PIN, false, isSuccess = true),
            shadowOf(confirm).resultIntent.getSerializableExtra("AUTH_DATA"))
    }
}
