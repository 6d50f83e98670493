/*
 * Builds a ConfigureFingerprintReactor from a lifecycle owner and the fingerprint actions view
 * model, resolving both providers only when get() is called.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.biometric.di.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureFingerprintReactorFactory implements Factory<ConfigureFingerprintReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FingerprintViewModel.FingerprintActionsViewModel> dependenciesProvider;

  public ConfigureFingerprintReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintActionsViewModel> dependenciesProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static ConfigureFingerprintReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintActionsViewModel> dependenciesProvider) {
    return new ConfigureFingerprintReactorFactory(lifecycleOwnerProvider, dependenciesProvider);
  }

  /**
   * Every call yields a new reactor. The lifecycle owner is passed first and the actions view
   * model second, in the order the reactor's constructor takes them, and neither instance is kept
   * here.
   */
  @Override
  public ConfigureFingerprintReactor get() {
    return new ConfigureFingerprintReactor(lifecycleOwnerProvider.get(), dependenciesProvider.get());
  }
}
