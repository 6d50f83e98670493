/*
 * Dagger factory that produces the Toolbar object for the indefinite self-exclusion view model.
 * Each get() asks the view model provider for an instance and passes it, with the stored module,
 * to the module's provideToolbar. A null result is rejected.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the Toolbar2 binding, taken from the module's provideToolbar.
 */
public final class IndefiniteCallbacksProvider implements Factory<IndefinitePeriodViewModel.Toolbar> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteCallbacksProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IndefinitePeriodViewModel.Toolbar get() {
    // The view model is resolved on every call rather than once in the constructor, so the
    // provider's own scoping decides whether instances are shared.
    return provideCallbacks(module, viewModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; nothing is resolved until get() is called.
   */
  public static IndefiniteCallbacksProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteCallbacksProvider(module, viewModelProvider);
  }

  /**
   * Rejects a null Toolbar2 from the module with NullPointerException.
   */
  public static IndefinitePeriodViewModel.Toolbar provideCallbacks(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.provideToolbar(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
