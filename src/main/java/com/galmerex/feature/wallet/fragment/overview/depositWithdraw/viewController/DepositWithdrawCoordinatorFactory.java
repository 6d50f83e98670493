/*
 * Combines a DepositWithdrawDecorator, a DepositWithdrawReactor and a DepositWithdrawRouter into
 * one new DepositWithdrawComposite on each get(). The other three factories in this package show
 * how each part is built from a LifecycleOwner and its own dependency. Because every part comes
 * from its own provider, one composite may receive parts that share a LifecycleOwner or not,
 * depending on those providers.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawCoordinatorFactory implements Factory<DepositWithdrawComposite> {
  private final Provider<DepositWithdrawDecorator> presenterProvider;

  private final Provider<DepositWithdrawReactor> reactorProvider;

  private final Provider<DepositWithdrawRouter> routerProvider;

  public DepositWithdrawCoordinatorFactory(Provider<DepositWithdrawDecorator> presenterProvider,
      Provider<DepositWithdrawReactor> reactorProvider,
      Provider<DepositWithdrawRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.reactorProvider = reactorProvider;
    this.routerProvider = routerProvider;
  }

  public static DepositWithdrawCoordinatorFactory create(
      Provider<DepositWithdrawDecorator> presenterProvider,
      Provider<DepositWithdrawReactor> reactorProvider,
      Provider<DepositWithdrawRouter> routerProvider) {
    return new DepositWithdrawCoordinatorFactory(presenterProvider, reactorProvider, routerProvider);
  }

  @Override
  public DepositWithdrawComposite get() {
    // Arguments are evaluated left to right, so the decorator is built first, then the reactor,
    // then the router. An exception in an earlier provider means the later ones are never called.
    return new DepositWithdrawComposite(presenterProvider.get(), reactorProvider.get(), routerProvider.get());
  }
}
