/*
 * Supplies the GoToWalletViewModel as a Dagger Factory. get takes a ViewModelProvider.Factory and
 * an AppCompatActivity from their providers and hands both to getViewModel on the held
 * GoToWalletViewModelProvider. The static provideViewModel performs that step with ready values,
 * so it is usable without providers.
 */
package com.galmerex.wallet.goToWallet;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<GoToWalletViewModel> {
  private final GoToWalletViewModelProvider goToWalletViewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileViewModelFactory(GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.goToWalletViewModelProvider = goToWalletViewModelProvider;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ProfileViewModelFactory create(
      GoToWalletViewModelProvider goToWalletViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ProfileViewModelFactory(goToWalletViewModelProvider, factoryProvider, activityProvider);
  }

  public static GoToWalletViewModel provideViewModel(GoToWalletViewModelProvider instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity) {
    GoToWalletViewModel viewModel = instance.getViewModel(factory, activity);
    // A null result from getViewModel throws a NullPointerException with this message here rather
    // than surfacing later in a dependent.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public GoToWalletViewModel get() {
    // The factory is fetched before the activity, and both are fetched anew on every call. Reuse
    // of one view model across calls can come only from getViewModel or the providers, not from
    // this class.
    return provideViewModel(goToWalletViewModelProvider, factoryProvider.get(), activityProvider.get());
  }
}
