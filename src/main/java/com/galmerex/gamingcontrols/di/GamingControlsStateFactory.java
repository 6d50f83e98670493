/*
 * Derives the VisibilityState side of a FlowViewModel through
 * FlowViewModelProvider.provideVisibility. Whether this state and the click and command views
 * share one view model depends on what the FlowViewModel provider returns on each call.
 */
package com.galmerex.gamingcontrols.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.gamingcontrols.di.FlowViewModel.VisibilityState;


import javax.inject.Provider;

public final class GamingControlsStateFactory implements Factory<VisibilityState> {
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
    // A null result from provideVisibility becomes a NullPointerException carrying this message.
    // It is not passed on to SettingsDecorator or to other consumers.
    return Preconditions.checkNotNull(instance.provideVisibility(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VisibilityState get() {
    return provideState(module, stateProvider.get());
  }
}
