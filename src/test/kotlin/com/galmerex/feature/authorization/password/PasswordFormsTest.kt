package com.galmerex.feature.authorization.password

import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.changePassword.content.viewModel.ChangePasswordRepository
import com.galmerex.changePassword.content.viewModel.ChangePasswordViewModelImpl
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.forgotpassword.content.viewmodel.ContentViewModelImpl
import com.galmerex.forgotpassword.content.viewmodel.ForgotPasswordRepositoryImpl
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgot password and change password through their screens' view models, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PasswordFormsTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun forgotPasswordRejectsAnInvalidEmailThenSendsTheResetMail() {
        val forms = AuthFormsKit()
        BackendServer.addUser("fan@example.com", "fan1", "Secret12")
        val forgot = ContentViewModelImpl(ForgotPasswordRepositoryImpl(forms.executor, forms.unauthorized), forms.callFactory)
        val errors = forgot.state.statusCode.record()
        val sent = forgot.navigation.successEvent.record()

        forgot.actions.onEmailTextChanged("fan@")
        idle()
        forgot.actions.onEmailFocusLost()
        idle()
        assertEquals(R.string.error_invalid_email, errors.last())

        forgot.actions.onEmailTextChanged("fan@example.com")
        idle()
        forgot.actions.onSubmitClick()
        assertTrue(forms.until { sent.isNotEmpty() })
        assertEquals(null, errors.last())
    }

    @Test
    fun changePasswordNeedsTheCurrentOneThenLogsInWithTheNewOne() {
        val forms = AuthFormsKit()
        BackendServer.addUser("fan@example.com", "fan1", "Secret12")
        forms.signIn("fan@example.com", "Secret12")
        val change = ChangePasswordViewModelImpl(ChangePasswordRepository(forms.executor, forms.authorized), forms.callFactory)
        val errors = change.state2.errorResId.record()
        val changed = change.events.successEvents.record()

        change.actions3.onCurrentPasswordChanged("")
        idle()
        assertEquals(R.string.error_current_password_cannot_be_empty, errors.last())

        change.actions3.onCurrentPasswordChanged("Secret12")
        change.actions3.onInput("Better2024")
        idle()
        change.actions3.onSaveClicked()
        assertTrue(forms.until { changed.isNotEmpty() })
        runBlocking { assertTrue(forms.unauthorized.login("fan@example.com", "Better2024").isSuccessful) }
    }
}
