/*
 * Dagger factory that derives InfoViewModel.FullScreenState from the InfoViewModel through
 * InfoViewModelModule.provideFullScreenState; InfoViewModelFactory injects this type into
 * ToolbarDecorator. get() asks the view model provider each time and turns a null result into a
 * NullPointerException whose message names the @Provides rule.
 */
package com.galmerex.feature.common.info.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoViewModelFactory implements Factory<InfoViewModel.FullScreenState> {
  private final InfoViewModelModule module;

  private final Provider<InfoViewModel> viewModelProvider;

  public ProvideInfoViewModelFactory(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InfoViewModel.FullScreenState get() {
    return Preconditions.checkNotNull(
        module.provideFullScreenState(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInfoViewModelFactory create(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    return new ProvideInfoViewModelFactory(module, viewModelProvider);
  }

  /**
   * Static form for direct calls with a resolved module and view model, under the same null rule.
   */
  public static InfoViewModel.FullScreenState proxyProvideInfoViewModel(
      InfoViewModelModule instance, InfoViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.provideFullScreenState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
