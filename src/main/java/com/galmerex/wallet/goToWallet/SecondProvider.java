/*
 * Supplies GoToWalletViewModel.GoToWalletRouter as a Dagger Factory. get fetches a
 * GoToWalletViewModel from dependencyProvider and passes it to getRouter on the held
 * GoToWalletViewModelProvider. provideSecond runs the same lookup statically for code that already
 * has the view model.
 */
package com.galmerex.wallet.goToWallet;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondProvider implements Factory<GoToWalletViewModel.GoToWalletRouter> {
  private final GoToWalletViewModelProvider goToWalletViewModelProvider;

  private final Provider<GoToWalletViewModel> dependencyProvider;

  public SecondProvider(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    this.goToWalletViewModelProvider = goToWalletViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static SecondProvider create(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    return new SecondProvider(goToWalletViewModelProvider, dependencyProvider);
  }

  public static GoToWalletViewModel.GoToWalletRouter provideSecond(GoToWalletViewModelProvider instance,
      GoToWalletViewModel dependency) {
    GoToWalletViewModel.GoToWalletRouter router = instance.getRouter(dependency);
    // If getRouter returns null, a NullPointerException with this message is thrown, so callers
    // never receive a null router.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  @Override
  public GoToWalletViewModel.GoToWalletRouter get() {
    // The view model is requested from dependencyProvider on every call, and no router is cached
    // here.
    return provideSecond(goToWalletViewModelProvider, dependencyProvider.get());
  }
}
