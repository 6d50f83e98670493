package com.galmerex.feature.authorization.register

import com.galmerex.address.presentation.AddressViewModel
import com.galmerex.address.presentation.SmsVerificationCodeRepository
import com.galmerex.analytics.event.CompositeAnalyticsTracker
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.authorization.register.credentials.CredentialsPresenter
import com.galmerex.authorization.register.credentials.RemoteCredentialsRepository
import com.galmerex.data.model.userData.profile.ConversionInfo
import com.galmerex.f.a.step.RegisterListener
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.authorization.register.activity.flow.RegisterStep
import com.galmerex.feature.authorization.register.activity.flow.RegistrationData
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.RegistrationRepositoryImpl
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModelImpl
import com.galmerex.register.personal.di.module.CountriesLoader2
import com.galmerex.register.personal.di.module.PersonalDetailsViewModelImpl
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sign-up in its four steps (credentials, personal details with date of birth, address, SMS code) through
 * the steps' view models and the flow's data, against the backend stand-in, then the e-mail verification.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun signsUpInFourStepsThenLogsInOnceTheEmailIsVerified() {
        val forms = AuthFormsKit()
        val tracker = CompositeAnalyticsTracker(emptySet())
        val data = RegistrationData { ConversionInfo(null, null) }
        val steps = mutableListOf<RegisterStep>()
        val flow = RegisterListener { steps.add(it) }

        val credentials = CredentialsPresenter(RemoteCredentialsRepository(forms.executor, forms.unauthorized), forms.callFactory, tracker)
        credentials.credentialsStorage = data
        credentials.credentialsErrorStorage = data
        credentials.validators.addListener(flow)
        credentials.actions.showError("newfan")
        credentials.actions.onEmailChanged("newfan@example.com")
        credentials.actions.onInput("Goal2024x")
        credentials.actions.setButtonEnabled(true)
        idle()
        credentials.actions.onNextClicked()
        assertTrue(forms.until { steps == listOf(RegisterStep.PERSONAL) })

        val personal = PersonalDetailsViewModelImpl(CountriesLoader2(forms.executor, forms.unauthorized), forms.callFactory, tracker)
        personal.personalStorage = data
        personal.registrationUserStorage = data
        personal.fragmentReferences.addListener(flow)
        personal.actions.onFirstNameChanged("Ann")
        personal.actions.onLastNameChanged("Fan")
        personal.actions.onBirthDateSelected(1990, 5, 17)
        idle()
        personal.actions.onSubmit()
        assertTrue(forms.until { steps.last() == RegisterStep.ADDRESS })

        val address = AddressViewModel(SmsVerificationCodeRepository(forms.executor, forms.unauthorized), forms.callFactory, tracker)
        address.addressStorage = data
        address.registrationUserStorage = data
        address.navigation.addListener(flow)
        with(address.view) {
            onResume()
            showTitleError("Main Street")
            showPostcodeError("12")
            showStreetError("N1 9GU")
            showCityError("London")
            showMessage("GB")
            showProgress(44)
            showHouseNumberError("7700 900123")
            setLoading(true)
        }
        idle()
        address.view.onBackPressed()
        assertTrue(forms.until { steps.last() == RegisterStep.SMS_VERIFICATION })

        val sms = SmsVerificationViewModelImpl(RegistrationRepositoryImpl(forms.executor, forms.unauthorized), forms.callFactory, tracker)
        sms.payloadStorage = data
        sms.smsVerificationStorage = data
        sms.credentialsErrorStorage = data
        sms.registrationUserStorage = data
        val registered = sms.events.errorText.record()
        sms.inputs.onCodeChanged(BackendServer.smsCode("44", "7700900123"))
        idle()
        sms.inputs.onSubmit()
        assertTrue(forms.until { registered.isNotEmpty() })
        assertEquals("newfan@example.com", registered.last())

        runBlocking {
            assertFalse(forms.unauthorized.login("newfan@example.com", "Goal2024x").isSuccessful)
            assertTrue(BackendServer.activate("newfan@example.com"))
            assertTrue(forms.unauthorized.login("newfan@example.com", "Goal2024x").isSuccessful)
        }
    }
}
