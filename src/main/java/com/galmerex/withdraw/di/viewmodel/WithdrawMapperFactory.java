/*
 * Supplies an ActionDetails to Dagger by calling getPostingCallbackProvider on the
 * WithdrawViewModelProvider module, passing a view model taken from a Provider. get() reads the
 * Provider and forwards to the static provideMapper, which can also be called without a factory
 * instance.
 */
package com.galmerex.withdraw.di.viewmodel;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawMapperFactory implements Factory<ActionDetails> {
  private final WithdrawViewModelProvider provider;

  /**
   * Read on every get(); reuse of the view model depends on this Provider.
   */
  private final Provider<WithdrawViewModel> viewModel;

  public WithdrawMapperFactory(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    this.provider = provider;
    this.viewModel = viewModel;
  }

  @Override
  public ActionDetails get() {
    return provideMapper(provider, viewModel.get());
  }

  public static WithdrawMapperFactory create(WithdrawViewModelProvider provider,
      Provider<WithdrawViewModel> viewModel) {
    return new WithdrawMapperFactory(provider, viewModel);
  }

  public static ActionDetails provideMapper(WithdrawViewModelProvider instance,
      WithdrawViewModel viewModel) {
    // A null from getPostingCallbackProvider makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.getPostingCallbackProvider(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
