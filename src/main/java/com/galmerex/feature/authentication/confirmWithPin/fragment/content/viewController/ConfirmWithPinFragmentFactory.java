/*
 * Composes a ConfirmWithPinViewController from a decorator, a reactor and a router, each drawn
 * from its provider when get() runs. These are the same three types that the other factories in
 * this package produce, so this factory sits atop the fragment-content wiring.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmWithPinFragmentFactory implements Factory<ConfirmWithPinViewController> {
  /**
   * The field names do not follow the types: viewControllerProvider yields a
   * ConfirmWithPinDecorator, and delegateProvider yields a ConfirmWithPinRouter.
   */
  private final Provider<ConfirmWithPinDecorator> viewControllerProvider;

  private final Provider<ConfirmWithPinReactor> reactorProvider;

  private final Provider<ConfirmWithPinRouter> delegateProvider;

  public ConfirmWithPinFragmentFactory(Provider<ConfirmWithPinDecorator> viewControllerProvider,
      Provider<ConfirmWithPinReactor> reactorProvider,
      Provider<ConfirmWithPinRouter> delegateProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.delegateProvider = delegateProvider;
  }

  public static ConfirmWithPinFragmentFactory create(
      Provider<ConfirmWithPinDecorator> viewControllerProvider,
      Provider<ConfirmWithPinReactor> reactorProvider,
      Provider<ConfirmWithPinRouter> delegateProvider) {
    return new ConfirmWithPinFragmentFactory(viewControllerProvider, reactorProvider, delegateProvider);
  }

  @Override
  public ConfirmWithPinViewController get() {
    return new ConfirmWithPinViewController(viewControllerProvider.get(), reactorProvider.get(), delegateProvider.get());
  }
}
