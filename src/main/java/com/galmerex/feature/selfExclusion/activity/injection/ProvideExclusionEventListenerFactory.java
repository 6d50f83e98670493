/*
 * Obtains the SelfExclusionFlags from the activity-level SelfExclusionViewModel by passing the
 * view model to SelfExclusionFlowModule.provideFlags. Each get() resolves the view model,
 * delegates to the module and rejects a null result. ExclusionLifecyclePresenterFactory consumes
 * the same flags type.
 */
package com.galmerex.feature.selfExclusion.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ProvideExclusionEventListenerFactory implements Factory<SelfExclusionViewModel.SelfExclusionFlags> {
  private final SelfExclusionFlowModule module;

  private final Provider<SelfExclusionViewModel> viewModelProvider;

  public ProvideExclusionEventListenerFactory(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelfExclusionViewModel.SelfExclusionFlags get() {
    // The view model is resolved on every call, and the module instance is reused.
    return provideFlags(module, viewModelProvider.get());
  }

  public static ProvideExclusionEventListenerFactory create(SelfExclusionFlowModule module,
      Provider<SelfExclusionViewModel> viewModelProvider) {
    return new ProvideExclusionEventListenerFactory(module, viewModelProvider);
  }

  /**
   * A null from provideFlags becomes a NullPointerException here rather than a null flags object
   * reaching a presenter.
   */
  public static SelfExclusionViewModel.SelfExclusionFlags provideFlags(SelfExclusionFlowModule instance,
      SelfExclusionViewModel viewModel) {
    return Preconditions.checkNotNull(instance.provideFlags(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
