/*
 * Exposes a HomeViewModel's HomeActions as a Dagger binding: get resolves the view model from its
 * provider and passes it, through the static provideActions, to the module's provideActions.
 */
package com.galmerex.feature.home.activity.viewmodel2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryItemFactory implements Factory<HomeViewModel.HomeActions> {
  private final HomeViewModelProviders module;

  private final Provider<HomeViewModel> viewModel;

  public SummaryItemFactory(HomeViewModelProviders module, Provider<HomeViewModel> viewModel) {
    this.module = module;
    this.viewModel = viewModel;
  }

  @Override
  public HomeViewModel.HomeActions get() {
    return provideActions(module, viewModel.get());
  }

  public static SummaryItemFactory create(HomeViewModelProviders module,
      Provider<HomeViewModel> viewModel) {
    return new SummaryItemFactory(module, viewModel);
  }

  /**
   * Static so it works without a factory instance; a null from the module ends in a
   * NullPointerException carrying the given message.
   */
  public static HomeViewModel.HomeActions provideActions(HomeViewModelProviders instance,
      HomeViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
