/*
 * Dagger factory that obtains MatchOverviewViewModel.Outputs by passing a MatchOverviewViewModel
 * to the MatchDetailsViewModelProvider module's getDetailsState. get() pulls the view model from
 * its provider and delegates to the static provideCallbacks, which other code can also call
 * directly.
 */
package com.galmerex.matchdetails.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCallbacksFactory implements Factory<MatchOverviewViewModel.Outputs> {
  private final MatchDetailsViewModelProvider module;

  private final Provider<MatchOverviewViewModel> callbackProvider;

  public ProvideCallbacksFactory(MatchDetailsViewModelProvider module,
      Provider<MatchOverviewViewModel> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  public static ProvideCallbacksFactory create(MatchDetailsViewModelProvider module,
      Provider<MatchOverviewViewModel> callbackProvider) {
    return new ProvideCallbacksFactory(module, callbackProvider);
  }

  public static MatchOverviewViewModel.Outputs provideCallbacks(MatchDetailsViewModelProvider instance,
      MatchOverviewViewModel viewModel) {
    // If getDetailsState returns null, checkNotNull throws a NullPointerException with this
    // message, so injected Outputs are never null.
    return Preconditions.checkNotNull(instance.getDetailsState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchOverviewViewModel.Outputs get() {
    return provideCallbacks(module, callbackProvider.get());
  }
}
