/*
 * Exposes a HomeViewModel's HomeState as a Dagger binding: get resolves the view model from its
 * provider and passes it, through the static provideState, to the module's provideState.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryListenerFactory implements Factory<HomeViewModel.HomeState> {
  private final HomeViewModelProviders module;

  private final Provider<HomeViewModel> viewModel;

  public SummaryListenerFactory(HomeViewModelProviders module, Provider<HomeViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public HomeViewModel.HomeState get() {
    return provideState(module, viewModel.get());
  }

  public static SummaryListenerFactory create(HomeViewModelProviders module,
      Provider<HomeViewModel> viewModel) {
    return new SummaryListenerFactory(module, viewModel);
  }

  /**
   * Usable without a factory instance; if the module returns null, checkNotNull throws a
   * NullPointerException with the given message, so null is never injected.
   */
  public static HomeViewModel.HomeState provideState(HomeViewModelProviders instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
