/*
 * Dagger factory that derives InfoViewModel.BackPressTrigger from the InfoViewModel through
 * InfoViewModelModule.provideBackPressTrigger. This is the same trigger type that
 * InfoInteractorFactory injects into OptionsItemReactor.
 */
package com.galmerex.feature.common.info.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoStateFactory implements Factory<InfoViewModel.BackPressTrigger> {
  private final InfoViewModelModule module;

  private final Provider<InfoViewModel> viewModelProvider;

  public ProvideInfoStateFactory(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public InfoViewModel.BackPressTrigger get() {
    // Each call resolves the view model again from its provider, then rejects a null trigger with
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBackPressTrigger(viewModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInfoStateFactory create(
      InfoViewModelModule module, Provider<InfoViewModel> viewModelProvider) {
    return new ProvideInfoStateFactory(module, viewModelProvider);
  }

  /**
   * Static form for direct calls with a resolved module and view model, under the same null rule.
   */
  public static InfoViewModel.BackPressTrigger proxyProvideInfoState(
      InfoViewModelModule instance, InfoViewModel viewModel) {
    return Preconditions.checkNotNull(
        instance.provideBackPressTrigger(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
