/*
 * Binds authentication interfaces to concrete implementations. No method carries a scope, so each
 * injection builds a new object. Most bindings are assembled from the same store types
 * (UserSession, SecureTokenStore, SessionFlagStore) plus BiometricManager. PinSubmitter consumes
 * the ConfigurePinView produced in this module. The password confirmation requester is the only
 * binding built from the request executor and API service instead.
 */
package com.galmerex.di.factories

import androidx.biometric.BiometricManager
import com.google.firebase.auth.FirebaseAuth
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.authentication.biometric.di.BiometricDelegate
import com.galmerex.authentication.biometric.di.BiometricStatusRepository
import com.galmerex.authentication.pin.di.binding.AuthPinCallbacks
import com.galmerex.authentication.pin.di.binding.LoginRepositoryImpl
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.di.confirmwithpin.presenter.ConfirmPinCallbacks
import com.galmerex.di.confirmwithpin.presenter.UserPinRepository
import com.galmerex.di.fingerprint.presenter.FingerprintSessionManager
import com.galmerex.di.fingerprint.presenter.FingerprintView
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinAuthenticatorImpl
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinView
import com.galmerex.feature.authentication.configurePin.fragment.content.PinSubmitter
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.FingerprintAuthRepositoryImpl
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ResultCallback
import com.galmerex.h.c.e.confirmWithPassword.viewModel.AuthConfirmationRequester
import com.galmerex.h.c.e.confirmWithPassword.viewModel.PasswordRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class AuthRepositoryModule {

  /**
   * ConfigurePinView is resolved through provideConfigurePinRepository below, so each submitter
   * receives its own ConfigurePinAuthenticatorImpl.
   */
  @Provides
  fun provideConfigurePinPresenter(repository: ConfigurePinView): PinSubmitter {
    return PinSubmitter(repository)
  }

  /**
   * Exposes FingerprintAuthRepositoryImpl only as ResultCallback, built from SessionFlagStore
   * alone.
   */
  @Provides
  fun provideConfirmFingerprintPresenter(
    authStorage: SessionFlagStore
  ): ResultCallback {
    return FingerprintAuthRepositoryImpl(authStorage)
  }

  /**
   * Takes the same four dependencies as provideConfigurePinRepository but binds
   * LoginRepositoryImpl to AuthPinCallbacks.
   */
  @Provides
  fun provideBiometricRepository(
    userStorage: UserSession,
    pinAuthStorage: SecureTokenStore,
    fingerprintAuthStorage: SessionFlagStore,
    biometricManager: BiometricManager
  ): AuthPinCallbacks {
    return LoginRepositoryImpl(userStorage, pinAuthStorage, fingerprintAuthStorage, biometricManager)
  }

  /**
   * Uses only the user session and token store, with no biometric dependency.
   */
  @Provides
  fun provideUserAuthRepository(
    userStorage: UserSession,
    authStorage: SecureTokenStore
  ): ConfirmPinCallbacks {
    return UserPinRepository(userStorage, authStorage)
  }

  /**
   * Unlike the PIN bindings, BiometricStatusRepository gets no SecureTokenStore.
   */
  @Provides
  fun provideBiometricAuthenticator(
    userStorage: UserSession,
    authStorage: SessionFlagStore,
    biometricManager: BiometricManager
  ): BiometricDelegate {
    return BiometricStatusRepository(userStorage, authStorage, biometricManager)
  }

  @Provides
  fun provideConfigurePinRepository(
    userStorage: UserSession,
    pinAuthStorage: SecureTokenStore,
    fingerprintAuthStorage: SessionFlagStore,
    biometricManager: BiometricManager
  ): ConfigurePinView {
    return ConfigurePinAuthenticatorImpl(userStorage, pinAuthStorage, fingerprintAuthStorage, biometricManager)
  }

  @Provides
  fun provideAuthorizedRequestRepository(
    requestExecutor: RequestExecutor,
    authorizedApiService: AuthorizedApiService
  ): AuthConfirmationRequester {
    return PasswordRepositoryImpl(requestExecutor, authorizedApiService)
  }

  /**
   * Adds SessionStorage and FirebaseAuth to the three stores. BiometricManager is not passed.
   */
  @Provides
  fun provideSignInRepository(
    userStorage: UserSession,
    pinAuthStorage: SecureTokenStore,
    fingerprintAuthStorage: SessionFlagStore,
    sessionStorage: SessionStorage,
    firebaseAuth: FirebaseAuth
  ): FingerprintView {
    return FingerprintSessionManager(userStorage, pinAuthStorage, fingerprintAuthStorage, sessionStorage, firebaseAuth)
  }
}
