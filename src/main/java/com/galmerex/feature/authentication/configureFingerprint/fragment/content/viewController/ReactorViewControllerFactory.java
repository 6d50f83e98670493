/*
 * Assembles a ConfigureFingerprintComposite from a decorator, a reactor and a router, the same
 * three types the factories above build from the fingerprint state, actions and events view
 * models. It sits one level above them: it asks its providers for finished parts rather than for
 * raw view models.
 */
package com.galmerex.feature.authentication.configureFingerprint.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactorViewControllerFactory implements Factory<ConfigureFingerprintComposite> {
  private final Provider<ConfigureFingerprintDecorator> contentProvider;

  private final Provider<ConfigureFingerprintReactor> reactorProvider;

  private final Provider<ConfigureFingerprintRouter> viewControllerProvider;

  public ReactorViewControllerFactory(Provider<ConfigureFingerprintDecorator> contentProvider,
      Provider<ConfigureFingerprintReactor> reactorProvider,
      Provider<ConfigureFingerprintRouter> viewControllerProvider) {
    this.contentProvider = contentProvider;
    this.reactorProvider = reactorProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  public static ReactorViewControllerFactory create(
      Provider<ConfigureFingerprintDecorator> contentProvider,
      Provider<ConfigureFingerprintReactor> reactorProvider,
      Provider<ConfigureFingerprintRouter> viewControllerProvider) {
    return new ReactorViewControllerFactory(contentProvider, reactorProvider, viewControllerProvider);
  }

  /**
   * Each call requests one decorator, one reactor and one router, in that order, and wraps them in
   * a new composite.
   */
  @Override
  public ConfigureFingerprintComposite get() {
    return new ConfigureFingerprintComposite(contentProvider.get(), reactorProvider.get(), viewControllerProvider.get());
  }
}
