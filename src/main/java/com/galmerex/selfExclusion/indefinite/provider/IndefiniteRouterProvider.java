/*
 * Supplies IndefinitePeriodViewModel.Events by resolving the view model and passing it, with the
 * held module, to the module's provideEventsState. Construction only stores its two inputs. All
 * work happens in get(), which delegates to the static provideRouter.
 */
package com.galmerex.selfExclusion.indefinite.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndefiniteRouterProvider implements Factory<IndefinitePeriodViewModel.Events> {
  private final IndefinitePeriodViewModelModule module;

  private final Provider<IndefinitePeriodViewModel> viewModelProvider;

  public IndefiniteRouterProvider(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public IndefinitePeriodViewModel.Events get() {
    // The view model is resolved per call, so an Events value is obtained only when something
    // requests it.
    return provideRouter(module, viewModelProvider.get());
  }

  public static IndefiniteRouterProvider create(
      IndefinitePeriodViewModelModule module,
      Provider<IndefinitePeriodViewModel> viewModelProvider) {
    return new IndefiniteRouterProvider(module, viewModelProvider);
  }

  public static IndefinitePeriodViewModel.Events provideRouter(
      IndefinitePeriodViewModelModule instance, IndefinitePeriodViewModel viewModel) {
    // Guards against a null from provideEventsState: it throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideEventsState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
