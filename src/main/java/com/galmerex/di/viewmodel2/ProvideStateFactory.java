/*
 * Dagger factory that pulls MenuFlowBase.Outputs out of the menu view model through provideOutputs
 * on MenuFlowProviders, resolving the view model anew on each get(). Its result is the Outputs
 * type that ViewModelCreatorFactory takes for MenuRouter.
 */
package com.galmerex.di.viewmodel2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStateFactory implements dagger.internal.Factory<MenuFlowBase.Outputs> {
  private final MenuFlowProviders module;

  private final Provider<MenuFlowBase> providerProvider;

  public ProvideStateFactory(MenuFlowProviders module,
      Provider<MenuFlowBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public MenuFlowBase.Outputs get() {
    return provideState(module, providerProvider.get());
  }

  public static ProvideStateFactory create(MenuFlowProviders module,
      Provider<MenuFlowBase> providerProvider) {
    return new ProvideStateFactory(module, providerProvider);
  }

  public static MenuFlowBase.Outputs provideState(MenuFlowProviders module,
      MenuFlowBase provider) {
    // Null from provideOutputs becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideOutputs(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
