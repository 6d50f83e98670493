/*
 * Creates a FingerprintContentViewController from a ScreenViewCreator and a
 * ConfigureFingerprintComposite, each fetched from a Provider at the time get is called.
 */
package com.galmerex.fingerprint.config.module;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController.ConfigureFingerprintComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigureFingerprintPresenterFactory implements Factory<FingerprintContentViewController> {
  /**
   * Despite the field name, this provider yields a ScreenViewCreator, which is passed as the
   * controller's first constructor argument.
   */
  private final Provider<ScreenViewCreator> repositoryProvider;

  private final Provider<ConfigureFingerprintComposite> viewControllerProvider;

  public ConfigureFingerprintPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<ConfigureFingerprintComposite> viewControllerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static ConfigureFingerprintPresenterFactory create(
      Provider<ScreenViewCreator> repositoryProvider,
      Provider<ConfigureFingerprintComposite> viewControllerProvider) {
    return new ConfigureFingerprintPresenterFactory(repositoryProvider, viewControllerProvider);
  }

  /**
   * Builds a new controller on each call. The creator is requested before the composite, in
   * constructor argument order.
   */
  @Override
  public FingerprintContentViewController get() {
    return new FingerprintContentViewController(repositoryProvider.get(), viewControllerProvider.get());
  }
}
