/*
 * Dagger factory that derives a MatchStockViewModel.ViewState from a MatchStockViewModel by asking
 * the MatchStockViewModelProvider module for it. get() pulls the view model from its provider and
 * then delegates to the static provideCallbacks. That static method lets callers reuse the same
 * null-checked path without a factory instance.
 */
package com.galmerex.match.stock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareCallbackFactory implements Factory<MatchStockViewModel.ViewState> {
  private final MatchStockViewModelProvider module;

  private final Provider<MatchStockViewModel> callbackProvider;

  public ShareCallbackFactory(MatchStockViewModelProvider module,
      Provider<MatchStockViewModel> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  public static ShareCallbackFactory create(MatchStockViewModelProvider module,
      Provider<MatchStockViewModel> callbackProvider) {
    return new ShareCallbackFactory(module, callbackProvider);
  }

  public static MatchStockViewModel.ViewState provideCallbacks(MatchStockViewModelProvider instance,
      MatchStockViewModel viewModel) {
    // checkNotNull throws a NullPointerException with this message if getViewState returns null,
    // so consumers never receive a null ViewState.
    return Preconditions.checkNotNull(instance.getViewState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchStockViewModel.ViewState get() {
    return provideCallbacks(module, callbackProvider.get());
  }
}
