/*
 * Provides a BiometricDelegate by calling AuthRepositoryModule.provideBiometricAuthenticator with
 * a UserSession, a SessionFlagStore and an androidx BiometricManager. The factory stores the
 * module and one provider for each of those three types. get() resolves user, settings and
 * biometric manager in that order on every call and passes them to the static
 * provideAuthenticator. That method performs the module call and rejects a null result.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.authentication.biometric.di.BiometricDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BiometricAuthenticatorFactory implements Factory<BiometricDelegate> {
  private final AuthRepositoryModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<SessionFlagStore> settingsProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public BiometricAuthenticatorFactory(AuthRepositoryModule module,
      Provider<UserSession> userProvider, Provider<SessionFlagStore> settingsProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  public static BiometricAuthenticatorFactory create(AuthRepositoryModule module,
      Provider<UserSession> userProvider, Provider<SessionFlagStore> settingsProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    return new BiometricAuthenticatorFactory(module, userProvider, settingsProvider, biometricManagerProvider);
  }

  /**
   * Static, so it can be called with arguments built outside the graph. A null BiometricDelegate
   * from the module raises NullPointerException with the fixed message.
   */
  public static BiometricDelegate provideAuthenticator(AuthRepositoryModule instance,
      UserSession user, SessionFlagStore settings, BiometricManager biometricManager) {
    return Preconditions.checkNotNull(instance.provideBiometricAuthenticator(user, settings, biometricManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BiometricDelegate get() {
    return provideAuthenticator(module, userProvider.get(), settingsProvider.get(), biometricManagerProvider.get());
  }
}
