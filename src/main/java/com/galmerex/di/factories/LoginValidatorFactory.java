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
 * The field named deviceInfoProvider holds a SessionFlagStore, and userPreferencesProvider holds a
 * UserSession.
 */
@SuppressWarnings("UnusedDeclaration")
public final class LoginValidatorFactory implements Factory<AuthRepository> {
  private final SecurityRepositoryModule module;

  private final Provider<UserSession> userPreferencesProvider;

  private final Provider<SecureTokenStore> credentialStoreProvider;

  private final Provider<SessionFlagStore> deviceInfoProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public LoginValidatorFactory(SecurityRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> deviceInfoProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.credentialStoreProvider = credentialStoreProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  public static LoginValidatorFactory create(SecurityRepositoryModule module,
      Provider<UserSession> userPreferencesProvider,
      Provider<SecureTokenStore> credentialStoreProvider,
      Provider<SessionFlagStore> deviceInfoProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    return new LoginValidatorFactory(module, userPreferencesProvider, credentialStoreProvider, deviceInfoProvider, biometricManagerProvider);
  }

  /**
   * The four inputs pass through in order: session, token store, flag store, biometric manager.
   * The module is expected to return non-null, and this is checked just below.
   */
  public static AuthRepository provideLoginValidator(SecurityRepositoryModule instance,
      UserSession userPreferences, SecureTokenStore credentialStore, SessionFlagStore deviceInfo,
      BiometricManager biometricManager) {
    AuthRepository result = instance.provideSecurityRepository(userPreferences, credentialStore, deviceInfo, biometricManager);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AuthRepository get() {
    // Each dependency is fetched fresh from its provider whenever get() is invoked.
    return provideLoginValidator(module, userPreferencesProvider.get(), credentialStoreProvider.get(), deviceInfoProvider.get(), biometricManagerProvider.get());
  }
}
