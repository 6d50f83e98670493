/*
 * Supplies a WithdrawViewModel.WithdrawInputListener to Dagger by calling getInputListener on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideEvent, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawEventFactory implements Factory<WithdrawViewModel.WithdrawInputListener> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawEventFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public WithdrawViewModel.WithdrawInputListener get() {
    return provideEvent(provider, viewModel.get());
  }

  public static WithdrawEventFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawEventFactory(provider, viewModel);
  }

  public static WithdrawViewModel.WithdrawInputListener provideEvent(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getInputListener makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getInputListener(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
