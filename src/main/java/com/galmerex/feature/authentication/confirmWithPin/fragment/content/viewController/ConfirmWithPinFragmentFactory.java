package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles the screen's ConfirmWithPinViewController from its binder, reactor and delegate.
 */
public final class ConfirmWithPinFragmentFactory implements Factory<ConfirmWithPinViewController> {
  private final Provider<ConfirmWithPinBinder> viewControllerProvider;

  private final Provider<ConfirmWithPinReactor> reactorProvider;

  private final Provider<ConfirmWithPinDelegate> delegateProvider;

  public ConfirmWithPinFragmentFactory(Provider<ConfirmWithPinBinder> viewControllerProvider,
      Provider<ConfirmWithPinReactor> reactorProvider,
      Provider<ConfirmWithPinDelegate> delegateProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.delegateProvider = delegateProvider;
  }

  public static ConfirmWithPinFragmentFactory create(
      Provider<ConfirmWithPinBinder> viewControllerProvider,
      Provider<ConfirmWithPinReactor> reactorProvider,
      Provider<ConfirmWithPinDelegate> delegateProvider) {
    return new ConfirmWithPinFragmentFactory(viewControllerProvider, reactorProvider, delegateProvider);
  }

  @Override
  public ConfirmWithPinViewController get() {
    // Each part comes from its own provider, so a new controller gets new parts unless those are
    // scoped.
    return new ConfirmWithPinViewController(viewControllerProvider.get(), reactorProvider.get(), delegateProvider.get());
  }
}
