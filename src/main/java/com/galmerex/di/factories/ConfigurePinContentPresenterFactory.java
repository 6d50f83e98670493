/*
 * Provides a ConfigurePinView by calling AuthRepositoryModule.provideConfigurePinRepository with a
 * UserSession, a SecureTokenStore, a SessionFlagStore and an androidx BiometricManager.
 * pinProvider is the SecureTokenStore source and settingsProvider the SessionFlagStore source.
 * get() resolves all four providers on every call, in that order, and forwards them to the static
 * providePresenter. The view it yields is the input type that ConfigurePinContentFactory expects.
 */
package com.galmerex.di.factories;

import androidx.biometric.BiometricManager;

import com.galmerex.auth.storage.SecureTokenStore;
import com.galmerex.auth.storage.SessionFlagStore;
import com.galmerex.auth.storage.UserSession;
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinContentPresenterFactory implements Factory<ConfigurePinView> {
  private final AuthRepositoryModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<SecureTokenStore> pinProvider;

  private final Provider<SessionFlagStore> settingsProvider;

  private final Provider<BiometricManager> biometricManagerProvider;

  public ConfigurePinContentPresenterFactory(AuthRepositoryModule module,
      Provider<UserSession> userProvider, Provider<SecureTokenStore> pinProvider,
      Provider<SessionFlagStore> settingsProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.pinProvider = pinProvider;
    this.settingsProvider = settingsProvider;
    this.biometricManagerProvider = biometricManagerProvider;
  }

  public static ConfigurePinContentPresenterFactory create(AuthRepositoryModule module,
      Provider<UserSession> userProvider, Provider<SecureTokenStore> pinProvider,
      Provider<SessionFlagStore> settingsProvider,
      Provider<BiometricManager> biometricManagerProvider) {
    return new ConfigurePinContentPresenterFactory(module, userProvider, pinProvider, settingsProvider, biometricManagerProvider);
  }

  /**
   * The four arguments go to the module in the same order as they are declared here. Each has a
   * distinct type, so a swapped argument fails to compile rather than misbehaving at run time. A
   * null result throws NullPointerException with the fixed message.
   */
  public static ConfigurePinView providePresenter(AuthRepositoryModule instance, UserSession user,
      SecureTokenStore pin, SessionFlagStore settings, BiometricManager biometricManager) {
    return Preconditions.checkNotNull(instance.provideConfigurePinRepository(user, pin, settings, biometricManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigurePinView get() {
    return providePresenter(module, userProvider.get(), pinProvider.get(), settingsProvider.get(), biometricManagerProvider.get());
  }
}
