/*
 * Builds a SettingsDecorator from a LifecycleOwner and the VisibilityState view of FlowViewModel.
 */
package com.galmerex.gamingcontrols.di.presentation;

import dagger.internal.Factory;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.gamingcontrols.di.FlowViewModel.VisibilityState;

import javax.inject.Provider;

public final class GamingControlsLifecycleFactory implements Factory<SettingsDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<VisibilityState> stateProvider;

  public GamingControlsLifecycleFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<VisibilityState> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
  }

  public static GamingControlsLifecycleFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<VisibilityState> stateProvider) {
    return new GamingControlsLifecycleFactory(lifecycleOwnerProvider, stateProvider);
  }

  @Override
  public SettingsDecorator get() {
    // The lifecycle owner is resolved first, then the visibility state. A new decorator is created
    // per call, so any observation it sets up on that owner belongs to that instance alone.
    return new SettingsDecorator(lifecycleOwnerProvider.get(), stateProvider.get());
  }
}
