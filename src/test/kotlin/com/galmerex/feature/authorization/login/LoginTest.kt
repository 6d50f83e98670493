package com.galmerex.feature.authorization.login

import com.galmerex.R
import com.galmerex.analytics.event.CompositeAnalyticsTracker
import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.auth.idle
import com.galmerex.auth.login.AuthRepository
import com.galmerex.auth.login.LoginUseCase
import com.galmerex.auth.login.LoginViewModelImpl
import com.galmerex.auth.record
import com.galmerex.chat.visitor.VisitorInfoUpdater
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessage
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.stub.server.BackendServer
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log in with e-mail and password through the login screen's view model and use case, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun stop() = BackendServer.stop()

    private val forms = AuthFormsKit()
    private val messages = mutableListOf<ErrorMessage>()

    private fun loginScreen(): LoginViewModelImpl {
        if (FirebaseApp.getApps(forms.kit.context).isEmpty()) FirebaseApp.initializeApp(forms.kit.context)
        BackendServer.addUser("fan@example.com", "fan1", "Secret12")
        val kit = forms.kit
        val repository = AuthRepository(forms.executor, forms.unauthorized, FirebaseAuth.getInstance(), kit.pinStorage,
            kit.fingerprintStorage, kit.userStorage, kit.sessionStorage, kit.biometricManager, FirebaseMessaging.getInstance(), forms.authorized)
        val tracker = CompositeAnalyticsTracker(emptySet())
        val useCase = LoginUseCase(repository, VisitorInfoUpdater(kit.userStorage), tracker, StatusInteractor(forms.unauthorized))
        return LoginViewModelImpl(useCase, repository, ErrorHandler(Gson(), ErrorMessageMapper()), tracker).also {
            it.navigator.authRoute = AuthRoute { message -> messages.add(message) }
        }
    }

    private fun LoginViewModelImpl.enter(email: String, password: String) {
        view.showMessage(email)
        view.onInput(password)
        idle()
        view.showContent()
    }

    @Test
    fun aWrongPasswordIsShownAsAnError() {
        val login = loginScreen()
        login.enter("fan@example.com", "Wrong1234")
        assertTrue(forms.until { messages.isNotEmpty() })
        assertEquals(R.string.error_invalid_email_or_password, (messages.last() as ErrorMessage.MessageWithResId).messageRes)
    }

    @Test
    fun anEmptyEmailIsShownAsAnError() {
        val login = loginScreen()
        val emailErrors = login.viewModel.observeMessageRes().record()
        login.view.showLoading()
        idle()
        assertEquals(R.string.error_invalid_email, emailErrors.last())
    }
}
