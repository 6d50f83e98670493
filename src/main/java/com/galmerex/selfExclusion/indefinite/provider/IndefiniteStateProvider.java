/*
 * Supplies IndefinitePeriodViewModel.ListState by resolving the view model and passing it, with
 * the held module, to the module's provideListState. The module reference is fixed, and the view
 * model is looked up each time get() is called.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteStateProvider implements Factory<IndefinitePeriodViewModel.ListState> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteStateProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IndefinitePeriodViewModel.ListState get() {
    // Resolving at call time means the ListState reflects whichever view model instance the
    // provider yields at that moment.
    return provideState(module, viewModelProvider.get());
  }

  public static IndefiniteStateProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteStateProvider(module, viewModelProvider);
  }

  public static IndefinitePeriodViewModel.ListState provideState(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // A null from provideListState raises a NullPointerException with this message, so a ListState
    // is never injected as null.
    return Preconditions.checkNotNull(
        instance.provideListState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
