/*
 * Supplies an AddressModel to Dagger by calling getPostingCallbackFactory on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideUseCase, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawUseCaseFactory implements Factory<AddressModel> {
  private final WithdrawViewModelProvider withdrawViewModelProvider;

  /**
   * Queried on every get() call, so separate AddressModel results share a view model only if this
   * Provider returns the same one.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawUseCaseFactory(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> viewModel) {
    this.withdrawViewModelProvider = withdrawViewModelProvider;
    this.viewModel = viewModel;
  }

  @Override
  public AddressModel get() {
    return provideUseCase(withdrawViewModelProvider, viewModel.get());
  }

  public static WithdrawUseCaseFactory create(WithdrawViewModelProvider withdrawViewModelProvider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawUseCaseFactory(withdrawViewModelProvider, viewModel);
  }

  public static AddressModel provideUseCase(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getPostingCallbackFactory makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getPostingCallbackFactory(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
