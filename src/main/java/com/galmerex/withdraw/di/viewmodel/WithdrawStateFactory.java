/*
 * Supplies a WithdrawViewModel.WithdrawState to Dagger by calling getState on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideState, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawStateFactory implements Factory<WithdrawViewModel.WithdrawState> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawStateFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public WithdrawViewModel.WithdrawState get() {
    return provideState(provider, viewModel.get());
  }

  public static WithdrawStateFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawStateFactory(provider, viewModel);
  }

  public static WithdrawViewModel.WithdrawState provideState(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getState makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
