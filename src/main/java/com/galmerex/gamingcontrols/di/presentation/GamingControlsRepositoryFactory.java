/*
 * Wraps the ClickEvents view of FlowViewModel in a new SettingsReactor on every get call.
 */
package com.galmerex.gamingcontrols.di.presentation;

import dagger.internal.Factory;
import com.galmerex.gamingcontrols.di.FlowViewModel.ClickEvents;

import javax.inject.Provider;

public final class GamingControlsRepositoryFactory implements Factory<SettingsReactor> {
  private final Provider<ClickEvents> presenterProvider;

  public GamingControlsRepositoryFactory(Provider<ClickEvents> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static GamingControlsRepositoryFactory create(Provider<ClickEvents> presenterProvider) {
    return new GamingControlsRepositoryFactory(presenterProvider);
  }

  @Override
  public SettingsReactor get() {
    // ClickEvents is resolved only at this point, so the view model behind it is not requested
    // until a reactor is needed.
    return new SettingsReactor(presenterProvider.get());
  }
}
