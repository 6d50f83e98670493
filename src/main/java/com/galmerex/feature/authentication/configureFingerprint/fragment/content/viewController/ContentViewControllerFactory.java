/*
 * Supplies a ConfigureFingerprintDecorator built from a lifecycle owner and the fingerprint state
 * view model. The providers are stored by create() or the constructor and resolved only when get()
 * runs.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.authentication.biometric.di.FingerprintViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentViewControllerFactory implements Factory<ConfigureFingerprintDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<FingerprintViewModel.FingerprintStateViewModel> contentProvider;

  public ContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintStateViewModel> contentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contentProvider = contentProvider;
  }

  public static ContentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<FingerprintViewModel.FingerprintStateViewModel> contentProvider) {
    return new ContentViewControllerFactory(lifecycleOwnerProvider, contentProvider);
  }

  /**
   * Both providers are resolved on each call and a new decorator is returned, so repeated calls
   * share an instance only if the binding itself is scoped.
   */
  @Override
  public ConfigureFingerprintDecorator get() {
    return new ConfigureFingerprintDecorator(lifecycleOwnerProvider.get(), contentProvider.get());
  }
}
