/*
 * Produces the WalletViewModel that the other providing factories in this package receive through
 * their dataProvider. get resolves a ViewModelProvider.Factory and an AppCompatActivity, then
 * hands both, with the stored module, to the static provide method. That method calls
 * WithdrawNewViewModels.createViewModel and refuses a null result, so every downstream factory
 * gets a non-null view model.
 */
package com.galmerex.withdraw.content.wallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWithdrawNewViewModelFactory implements Factory<WalletViewModel> {
  private final WithdrawNewViewModels module;

  private final javax.inject.Provider<ViewModelProvider.Factory> factoryProvider;

  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  public ProvideWithdrawNewViewModelFactory(WithdrawNewViewModels module,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider,
      javax.inject.Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public WalletViewModel get() {
    // The factory provider is queried before the activity provider, and both are queried again on
    // each call. Whether repeated calls return the same view model is decided by createViewModel,
    // not here.
    return provide(module, factoryProvider.get(), activityProvider.get());
  }

  public static ProvideWithdrawNewViewModelFactory create(WithdrawNewViewModels module,
      javax.inject.Provider<ViewModelProvider.Factory> factoryProvider,
      javax.inject.Provider<AppCompatActivity> activityProvider) {
    return new ProvideWithdrawNewViewModelFactory(module, factoryProvider, activityProvider);
  }

  public static WalletViewModel provide(WithdrawNewViewModels instance, ViewModelProvider.Factory factory,
      AppCompatActivity activity) {
    WalletViewModel data = instance.createViewModel(factory, activity);
    // A null from createViewModel throws a NullPointerException here, so injection stops before
    // any factory that depends on the view model runs.
    Preconditions.checkNotNull(data, "Cannot return null from a non-@Nullable @Provides method");
    return data;
  }
}
