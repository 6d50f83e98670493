/*
 * Supplies AuthRepository instances for Dagger by combining user session data, the secure token
 * store, a session flag store and the Android BiometricManager. get() resolves the four providers
 * and passes them to the static provideLoginValidator. That method's name differs from both the
 * type it returns and the module method it calls.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.profile.settings.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AuthRepository, built by SecurityRepositoryModule.provideSecurityRepository.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LoginValidatorFactory implements Factory<AuthRepository> {
  /**
   * Holds the module whose provideSecurityRepository builds the result. The factory keeps no built
   * AuthRepository, so each get() calls the module again.
   */
  private final SecurityRepositoryModule module;

  private final Provider<UserSession> userStorageProvider;

  private final Provider<SecureTokenStore> credentialStoreProvider;

  /**
   * A SessionFlagStore held under the fingerprintAuthStorage name; the session and launcher
   * factories take the same type.
   */
  private final Provider<SessionFlagStore> fingerprintAuthStorageProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public LoginValidatorFactory(SecurityRepositoryModule module,
      Provider<UserSession> userStorageProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> fingerprintAuthStorageProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.userStorageProvider = userStorageProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.fingerprintAuthStorageProvider = fingerprintAuthStorageProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  public static LoginValidatorFactory create(SecurityRepositoryModule module,
      Provider<UserSession> userStorageProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> fingerprintAuthStorageProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    return new LoginValidatorFactory(module, userStorageProvider, credentialStoreProvider, fingerprintAuthStorageProvider, biometricManagerProvider);
  }

  public static AuthRepository provideLoginValidator(SecurityRepositoryModule instance,
      UserSession userStorage, SecureTokenStore credentialStore, SessionFlagStore fingerprintAuthStorage,
      BiometricManager biometricManager) {
    AuthRepository result = instance.provideSecurityRepository(userStorage, credentialStore, fingerprintAuthStorage, biometricManager);
    // A null from the module fails here with a NullPointerException carrying this message, so
    // callers never see null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AuthRepository get() {
    // Providers are queried left to right, the user session first and BiometricManager last,
    // before the module method runs.
    return provideLoginValidator(module, userStorageProvider.get(), credentialStoreProvider.get(), fingerprintAuthStorageProvider.get(), biometricManagerProvider.get());
  }
}
