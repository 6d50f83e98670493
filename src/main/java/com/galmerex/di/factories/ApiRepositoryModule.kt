/*
 * Declares the Dagger bindings for the repositories used before and during sign-in: address and
 * SMS verification, registration credentials, password reset, country loading, SMS registration
 * and login. All bindings except the login use case take the shared RequestExecutor and
 * UnauthorizedApiService. The auth repository is the only one that also receives
 * AuthorizedApiService, along with Firebase, biometric and local session stores. Each binding is
 * keyed by its interface return type, so callers inject the interface while the concrete class is
 * chosen here. No method carries a scope annotation, so Dagger runs the method again for every
 * injection request instead of sharing one instance.
 */
package com.galmerex.di.factories

import androidx.biometric.BiometricManager
import dagger.Provides
import dagger.Module
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.chat.visitor.VisitorInfoUpdater
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.forgotpassword.content.viewmodel.ForgotPasswordRepositoryImpl
import com.galmerex.forgotpassword.content.viewmodel.PasswordResetService
import com.galmerex.auth.login.AuthRemoteApi
import com.galmerex.auth.login.AuthRepository
import com.galmerex.auth.login.AuthSessionStore
import com.galmerex.auth.login.LoginUseCase
import com.galmerex.address.presentation.AddressApi
import com.galmerex.address.presentation.SmsVerificationCodeRepository
import com.galmerex.authorization.register.credentials.CredentialsApi
import com.galmerex.authorization.register.credentials.RemoteCredentialsRepository
import com.galmerex.register.personal.di.module.CountriesLoader
import com.galmerex.register.personal.di.module.CountriesLoader2
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.RegistrationRepositoryImpl
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsRegistrationService
import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession

@Module
class ApiRepositoryModule {
    /**
     * Returns an SmsVerificationCodeRepository as AddressApi.
     */
    @Provides
    fun provideAddressApi(requestExecutor: RequestExecutor, apiService: UnauthorizedApiService): AddressApi {
        return SmsVerificationCodeRepository(requestExecutor, apiService)
    }

    /**
     * Builds the registration credentials repository over the unauthorized API, since it runs
     * before the user has a session.
     */
    @Provides
    fun provideCredentialsRepository(requestExecutor: RequestExecutor, apiService: UnauthorizedApiService): CredentialsApi {
        return RemoteCredentialsRepository(requestExecutor, apiService)
    }

    /**
     * Binds ForgotPasswordRepositoryImpl under PasswordResetService, built from the same two
     * unauthorized dependencies as the other pre-login bindings in this module.
     */
    @Provides
    fun providePasswordResetService(requestExecutor: RequestExecutor, apiService: UnauthorizedApiService): PasswordResetService {
        return ForgotPasswordRepositoryImpl(
            requestExecutor,
            apiService
        )
    }

    /**
     * This AuthSessionStore binding has the widest set of inputs in the module: both API services,
     * FirebaseAuth and FirebaseMessaging, the PIN, fingerprint-flag, user and session stores, and
     * BiometricManager. The constructor arguments are positional and follow the parameter order,
     * so a reorder on either side must be mirrored on the other or the call stops compiling.
     */
    @Provides
    fun provideAuthRepository(
        requestExecutor: RequestExecutor,
        apiService: UnauthorizedApiService,
        firebaseAuth: FirebaseAuth,
        pinAuthStorage: SecureTokenStore,
        fingerprintAuthStorage: SessionFlagStore,
        userStorage: UserSession,
        sessionStorage: SessionStorage,
        biometricManager: BiometricManager,
        firebaseMessaging: FirebaseMessaging,
        authorizedApiService: AuthorizedApiService
    ): AuthSessionStore {
        return AuthRepository(
            requestExecutor,
            apiService,
            firebaseAuth,
            pinAuthStorage,
            fingerprintAuthStorage,
            userStorage,
            sessionStorage,
            biometricManager,
            firebaseMessaging,
            authorizedApiService
        )
    }

    /**
     * Builds the LoginUseCase; the AuthSessionStore it takes is the one from provideAuthRepository.
     */
    @Provides
    fun provideLoginUseCase(
        repository: AuthSessionStore,
        liveChatController: VisitorInfoUpdater,
        analyticsController: AnalyticsTracker,
        statusInteractor: StatusInteractor
    ): AuthRemoteApi {
        // Because the AuthSessionStore binding is unscoped, this LoginUseCase gets its own
        // AuthRepository rather than one shared with other injectees of AuthSessionStore.
        return LoginUseCase(repository, liveChatController, analyticsController, statusInteractor)
    }

    /**
     * Binds CountriesLoader2 as the CountriesLoader implementation; a second binding for
     * CountriesLoader in the same component would be a Dagger duplicate-binding error.
     */
    @Provides
    fun provideCountriesLoader(requestExecutor: RequestExecutor, apiService: UnauthorizedApiService): CountriesLoader {
        return CountriesLoader2(requestExecutor, apiService)
    }

    /**
     * Builds the SMS registration service.
     */
    @Provides
    fun provideSmsRegistrationService(requestExecutor: RequestExecutor, apiService: UnauthorizedApiService): SmsRegistrationService {
        return RegistrationRepositoryImpl(
            requestExecutor,
            apiService
        )
    }
}
