/*
 * Combines a FingerprintLoginBinder, a FingerprintReactor and a FingerprintRouter into one
 * FingerprintDelegates object, drawing each from its provider at get() time. These are the same
 * three types the binder, reactor and router factories in this package build, so this factory sits
 * atop the fingerprint fragment wiring.
 */
package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintFragmentFactory implements Factory<FingerprintDelegates> {
  /**
   * Holds a FingerprintLoginBinder despite the viewController name.
   */
  private final Provider<FingerprintLoginBinder> viewControllerProvider;

  private final Provider<FingerprintReactor> reactorProvider;

  private final Provider<FingerprintRouter> delegateProvider;

  public FingerprintFragmentFactory(Provider<FingerprintLoginBinder> viewControllerProvider,
      Provider<FingerprintReactor> reactorProvider,
      Provider<FingerprintRouter> delegateProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.delegateProvider = delegateProvider;
  }

  public static FingerprintFragmentFactory create(
      Provider<FingerprintLoginBinder> viewControllerProvider,
      Provider<FingerprintReactor> reactorProvider,
      Provider<FingerprintRouter> delegateProvider) {
    return new FingerprintFragmentFactory(viewControllerProvider, reactorProvider, delegateProvider);
  }

  @Override
  public FingerprintDelegates get() {
    return new FingerprintDelegates(viewControllerProvider.get(), reactorProvider.get(), delegateProvider.get());
  }
}
