/*
 * Exposes a HomeViewModel's HomeEvents as a Dagger binding: get resolves the view model from its
 * provider and routes it through the static provideEvents to the provideEvents method of
 * HomeViewModelProviders.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryActionFactory implements Factory<HomeViewModel.HomeEvents> {
  private final HomeViewModelProviders module;

  private final Provider<HomeViewModel> viewModel;

  public SummaryActionFactory(HomeViewModelProviders module, Provider<HomeViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public HomeViewModel.HomeEvents get() {
    return provideEvents(module, viewModel.get());
  }

  public static SummaryActionFactory create(HomeViewModelProviders module,
      Provider<HomeViewModel> viewModel) {
    return new SummaryActionFactory(module, viewModel);
  }

  /**
   * Static so it runs without a factory instance; a null from the module becomes a
   * NullPointerException with the given message.
   */
  public static HomeViewModel.HomeEvents provideEvents(HomeViewModelProviders instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
