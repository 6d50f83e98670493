package com.galmerex.gamingcontrols.di;

import com.galmerex.gamingcontrols.di.FlowViewModel.VisibilityState;

import f.a.h_2;

import javax.inject.Provider;

/**
 * Exposes the VisibilityState view of a FlowViewModel for injection.
 */
public final class GamingControlsStateFactory implements f.a.d<VisibilityState> {
  private final FlowViewModelProvider module;

  private final Provider<FlowViewModel> stateProvider;

  public GamingControlsStateFactory(FlowViewModelProvider module, Provider<FlowViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static GamingControlsStateFactory create(FlowViewModelProvider module,
      Provider<FlowViewModel> stateProvider) {
    return new GamingControlsStateFactory(module, stateProvider);
  }

  public static VisibilityState provideState(FlowViewModelProvider instance, FlowViewModel state) {
    // provideVisibility must not return null. The h_2.c call guards this, using the same message
    // as the other provides methods.
    return h_2.c(instance.provideVisibility(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VisibilityState get() {
    return provideState(module, stateProvider.get());
  }
}
