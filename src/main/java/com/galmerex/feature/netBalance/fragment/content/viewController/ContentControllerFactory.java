/*
 * Creates a new NetBalanceChildViewControllers on every get() call from three providers. Their
 * results become its constructor arguments in the order reactor, deposits view controller, error
 * router.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContentControllerFactory implements Factory<NetBalanceChildViewControllers> {
  private final Provider<NetBalanceReactor> reactorProvider;

  private final Provider<DepositsViewController> viewControllerProvider;

  private final Provider<NetBalanceErrorRouter> presenterProvider;

  public ContentControllerFactory(
      Provider<NetBalanceReactor> reactorProvider,
      Provider<DepositsViewController> viewControllerProvider,
      Provider<NetBalanceErrorRouter> presenterProvider) {
    this.reactorProvider = reactorProvider;
    this.viewControllerProvider = viewControllerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetBalanceChildViewControllers get() {
    // Each provider is asked once per call, in this left-to-right order. Note that
    // viewControllerProvider holds DepositsViewController and presenterProvider holds
    // NetBalanceErrorRouter, so go by the types, not the names, when rewiring.
    return new NetBalanceChildViewControllers(reactorProvider.get(), viewControllerProvider.get(), presenterProvider.get());
  }

  public static ContentControllerFactory create(
      Provider<NetBalanceReactor> reactorProvider,
      Provider<DepositsViewController> viewControllerProvider,
      Provider<NetBalanceErrorRouter> presenterProvider) {
    return new ContentControllerFactory(reactorProvider, viewControllerProvider, presenterProvider);
  }
}
