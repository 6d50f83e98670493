/*
 * Derives the SelfExclusionSignals from the activity-level SelfExclusionViewModel through
 * SelfExclusionFlowModule.provideSignals. This signals type is the third input
 * ExclusionDialogPresenterFactory needs. The factory keeps only the module and the view model
 * provider, and it resolves the view model on each get().
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionNavigatorFactory implements Factory<SelfExclusionViewModel.SelfExclusionSignals> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionNavigatorFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelfExclusionViewModel.SelfExclusionSignals get() {
    // Resolves the view model first, then lets the module pick the signals object it returns.
    return provideSignals(module, viewModelProvider.get());
  }

  public static ProvideExclusionNavigatorFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionNavigatorFactory(module, viewModelProvider);
  }

  /**
   * checkNotNull turns a null from provideSignals into a NullPointerException with the given
   * message.
   */
  public static SelfExclusionViewModel.SelfExclusionSignals provideSignals(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideSignals(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
