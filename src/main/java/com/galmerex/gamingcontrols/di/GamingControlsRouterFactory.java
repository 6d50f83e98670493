/*
 * Derives the FlowCommands side of a FlowViewModel by passing the view model from its provider to
 * FlowViewModelProvider.provideCommands. It mirrors the ClickEvents and VisibilityState factories
 * in this package, which read the same kind of provider.
 */
package com.galmerex.gamingcontrols.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.gamingcontrols.di.FlowViewModel.FlowCommands;


import javax.inject.Provider;

public final class GamingControlsRouterFactory implements Factory<FlowCommands> {
  private final FlowViewModelProvider module;

  private final Provider<FlowViewModel> routerProvider;

  public GamingControlsRouterFactory(FlowViewModelProvider module,
      Provider<FlowViewModel> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static GamingControlsRouterFactory create(FlowViewModelProvider module,
      Provider<FlowViewModel> routerProvider) {
    return new GamingControlsRouterFactory(module, routerProvider);
  }

  public static FlowCommands provideRouter(FlowViewModelProvider instance,
      FlowViewModel router) {
    // checkNotNull throws a NullPointerException with this message if provideCommands returns
    // null. Callers of provideRouter therefore never receive null.
    return Preconditions.checkNotNull(instance.provideCommands(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlowCommands get() {
    return provideRouter(module, routerProvider.get());
  }
}
