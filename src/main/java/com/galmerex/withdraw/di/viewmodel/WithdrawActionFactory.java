/*
 * Supplies a WithdrawViewModel.WithdrawEventSource to Dagger by calling getEventSource on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideAction, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawActionFactory implements Factory<WithdrawViewModel.WithdrawEventSource> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawActionFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public WithdrawViewModel.WithdrawEventSource get() {
    return provideAction(provider, viewModel.get());
  }

  public static WithdrawActionFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawActionFactory(provider, viewModel);
  }

  public static WithdrawViewModel.WithdrawEventSource provideAction(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getEventSource makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getEventSource(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
