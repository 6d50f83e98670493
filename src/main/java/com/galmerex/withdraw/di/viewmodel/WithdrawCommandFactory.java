/*
 * Supplies a WithdrawViewModel.WithdrawStatusBinder to Dagger by calling getStatusBinder on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideCommand, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawCommandFactory implements Factory<WithdrawViewModel.WithdrawStatusBinder> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawCommandFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public WithdrawViewModel.WithdrawStatusBinder get() {
    return provideCommand(provider, viewModel.get());
  }

  public static WithdrawCommandFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawCommandFactory(provider, viewModel);
  }

  public static WithdrawViewModel.WithdrawStatusBinder provideCommand(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getStatusBinder makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getStatusBinder(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
