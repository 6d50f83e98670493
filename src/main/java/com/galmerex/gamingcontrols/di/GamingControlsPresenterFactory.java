/*
 * Derives the ClickEvents side of a FlowViewModel. Get fetches the view model from its provider
 * and hands it to FlowViewModelProvider.provideEvents. Only the view model is resolved per call;
 * the module instance stays fixed for the factory's lifetime.
 */
package com.galmerex.gamingcontrols.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.gamingcontrols.di.FlowViewModel.ClickEvents;


import javax.inject.Provider;

public final class GamingControlsPresenterFactory implements Factory<ClickEvents> {
  private final FlowViewModelProvider module;

  private final Provider<FlowViewModel> presenterProvider;

  public GamingControlsPresenterFactory(FlowViewModelProvider module,
      Provider<FlowViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static GamingControlsPresenterFactory create(FlowViewModelProvider module,
      Provider<FlowViewModel> presenterProvider) {
    return new GamingControlsPresenterFactory(module, presenterProvider);
  }

  public static ClickEvents providePresenter(FlowViewModelProvider instance,
      FlowViewModel presenter) {
    // A null from provideEvents is rejected here. checkNotNull throws a NullPointerException
    // carrying this message, so the failure appears at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.provideEvents(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClickEvents get() {
    return providePresenter(module, presenterProvider.get());
  }
}
