package com.galmerex.gamingcontrols.di;

import com.galmerex.gamingcontrols.di.FlowViewModel.FlowCommands;

import f.a.h_2;

import javax.inject.Provider;

/**
 * Exposes the FlowCommands view of a FlowViewModel for injection.
 */
public final class GamingControlsRouterFactory implements f.a.d<FlowCommands> {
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
    // The result of provideCommands is checked for null by h_2.c before it is returned.
    return h_2.c(instance.provideCommands(router), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FlowCommands get() {
    return provideRouter(module, routerProvider.get());
  }
}
