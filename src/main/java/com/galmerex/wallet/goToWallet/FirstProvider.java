/*
 * Supplies GoToWalletViewModel.GoToWalletEvents as a Dagger Factory. get fetches a
 * GoToWalletViewModel from dependencyProvider and passes it to getEvents on the held
 * GoToWalletViewModelProvider. provideFirst exposes the same lookup as a static call for code that
 * already has the view model.
 */
package com.galmerex.wallet.goToWallet;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstProvider implements Factory<GoToWalletViewModel.GoToWalletEvents> {
  private final GoToWalletViewModelProvider goToWalletViewModelProvider;

  private final Provider<GoToWalletViewModel> dependencyProvider;

  public FirstProvider(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    this.goToWalletViewModelProvider = goToWalletViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static FirstProvider create(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<GoToWalletViewModel> dependencyProvider) {
    return new FirstProvider(goToWalletViewModelProvider, dependencyProvider);
  }

  public static GoToWalletViewModel.GoToWalletEvents provideFirst(GoToWalletViewModelProvider instance,
      GoToWalletViewModel dependency) {
    GoToWalletViewModel.GoToWalletEvents events = instance.getEvents(dependency);
    // If getEvents returns null, a NullPointerException with this message is thrown, so the events
    // object handed out is never null.
    Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  @Override
  public GoToWalletViewModel.GoToWalletEvents get() {
    // The view model is requested from dependencyProvider on every call, and no result is kept
    // here.
    return provideFirst(goToWalletViewModelProvider, dependencyProvider.get());
  }
}
