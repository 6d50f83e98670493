/*
 * Supplies IndefinitePeriodViewModel.Navigator by resolving the view model and passing it, with
 * the held module, to the module's provideNavigator. The module is fixed at construction, while
 * the view model is looked up lazily on each get().
 */
package com.galmerex.selfExclusion.indefinite.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteEventsProvider implements Factory<IndefinitePeriodViewModel.Navigator> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteEventsProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IndefinitePeriodViewModel.Navigator get() {
    // The view model is resolved at call time, not when the factory is created. Its dependencies
    // are built only when a Navigator is actually requested.
    return provideEvents(module, viewModelProvider.get());
  }

  public static IndefiniteEventsProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteEventsProvider(module, viewModelProvider);
  }

  public static IndefinitePeriodViewModel.Navigator provideEvents(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // A null from provideNavigator is turned into an immediate NullPointerException with this
    // message, rather than a null Navigator.
    return Preconditions.checkNotNull(
        instance.provideNavigator(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
