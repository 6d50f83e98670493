/*
 * Dagger factory that derives InfoViewModel.BackPressEvents from the InfoViewModel through
 * InfoViewModelModule.provideBackPressEvents. The view model is fetched from its provider on each
 * get(), so whether calls share one instance depends on how that provider is scoped. A null from
 * the module fails fast with a NullPointerException.
 */
package com.galmerex.feature.common.info.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoRouterFactory implements Factory<InfoViewModel.BackPressEvents> {
  private final InfoViewModelModule module;

  private final Provider<InfoViewModel> viewModelProvider;

  public ProvideInfoRouterFactory(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InfoViewModel.BackPressEvents get() {
    return Preconditions.checkNotNull(
        module.provideBackPressEvents(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInfoRouterFactory create(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    return new ProvideInfoRouterFactory(module, viewModelProvider);
  }

  /**
   * Static variant for callers already holding the module and view model; it applies the same null
   * check.
   */
  public static InfoViewModel.BackPressEvents proxyProvideInfoRouter(
      InfoViewModelModule instance, InfoViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.provideBackPressEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
