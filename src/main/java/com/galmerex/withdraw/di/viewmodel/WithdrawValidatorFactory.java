/*
 * Supplies a DepositRouter to Dagger by calling getPostingCallbackBinder on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideValidator, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawValidatorFactory implements Factory<DepositRouter> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawValidatorFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public DepositRouter get() {
    return provideValidator(provider, viewModel.get());
  }

  public static WithdrawValidatorFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawValidatorFactory(provider, viewModel);
  }

  public static DepositRouter provideValidator(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getPostingCallbackBinder makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.getPostingCallbackBinder(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
