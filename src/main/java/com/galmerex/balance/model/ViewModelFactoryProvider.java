/*
 * Supplies the BalanceViewModel as a Dagger Factory. get takes a ViewModelProvider.Factory and an
 * AppCompatActivity from their providers and passes both to createViewModel on the held
 * BalanceViewModelProvider. The static provideViewModel does the same work with ready values
 * instead of providers, so it can be called directly.
 */
package com.galmerex.balance.model;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<BalanceViewModel> {
  private final BalanceViewModelProvider balanceViewModelProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ViewModelFactoryProvider(BalanceViewModelProvider balanceViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.balanceViewModelProvider = balanceViewModelProvider;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  public static ViewModelFactoryProvider create(BalanceViewModelProvider balanceViewModelProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ViewModelFactoryProvider(balanceViewModelProvider, factoryProvider, activityProvider);
  }

  public static BalanceViewModel provideViewModel(BalanceViewModelProvider instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity) {
    BalanceViewModel viewModel = instance.createViewModel(factory, activity);
    // A null view model stops here with a NullPointerException carrying this message instead of
    // reaching dependents.
    Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
    return viewModel;
  }

  @Override
  public BalanceViewModel get() {
    // The factory provider is read before the activity provider, and both are read again on every
    // call, so this class keeps no instance of its own.
    return provideViewModel(balanceViewModelProvider, factoryProvider.get(), activityProvider.get());
  }
}
