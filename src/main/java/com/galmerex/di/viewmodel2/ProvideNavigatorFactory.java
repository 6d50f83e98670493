/*
 * Dagger factory that extracts MenuFlowBase.Events from the menu view model by calling
 * provideEvents on MenuFlowProviders. The view model comes from providerProvider on every get();
 * the module is fixed at construction.
 */
package com.galmerex.di.viewmodel2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNavigatorFactory implements dagger.internal.Factory<MenuFlowBase.Events> {
  private final MenuFlowProviders module;

  private final Provider<MenuFlowBase> providerProvider;

  public ProvideNavigatorFactory(MenuFlowProviders module,
      Provider<MenuFlowBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MenuFlowBase.Events get() {
    return provideNavigator(module, providerProvider.get());
  }

  public static ProvideNavigatorFactory create(MenuFlowProviders module,
      Provider<MenuFlowBase> providerProvider) {
    return new ProvideNavigatorFactory(module, providerProvider);
  }

  public static MenuFlowBase.Events provideNavigator(MenuFlowProviders module,
      MenuFlowBase provider) {
    // A null Events from the module throws a NullPointerException with this message during
    // injection.
    return Preconditions.checkNotNull(module.provideEvents(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
