/*
 * Supplies GoToWalletViewModel.GoToWalletSignals as a Dagger Factory. get fetches a
 * GoToWalletViewModel from dependencyProvider and passes it to getSignals on the held
 * GoToWalletViewModelProvider. provideThird runs the same lookup statically for code that already
 * has the view model.
 */
package com.galmerex.wallet.goToWallet;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdProvider implements Factory<GoToWalletViewModel.GoToWalletSignals> {
  private final GoToWalletViewModelProvider goToWalletViewModelProvider;

  private final Provider<GoToWalletViewModel> dependencyProvider;

  public ThirdProvider(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    this.goToWalletViewModelProvider = goToWalletViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ThirdProvider create(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    return new ThirdProvider(goToWalletViewModelProvider, dependencyProvider);
  }

  public static GoToWalletViewModel.GoToWalletSignals provideThird(GoToWalletViewModelProvider instance,
      GoToWalletViewModel dependency) {
    GoToWalletViewModel.GoToWalletSignals signals = instance.getSignals(dependency);
    // If getSignals returns null, a NullPointerException with this message is thrown, so callers
    // never receive null signals.
    Preconditions.checkNotNull(signals, "Cannot return null from a non-@Nullable @Provides method");
    return signals;
  }

  @Override
  public GoToWalletViewModel.GoToWalletSignals get() {
    // The view model is requested from dependencyProvider on every call, and no signals object is
    // cached here.
    return provideThird(goToWalletViewModelProvider, dependencyProvider.get());
  }
}
