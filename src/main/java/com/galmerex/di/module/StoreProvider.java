/*
 * Supplies MenuViewModel.MenuEvents by passing a MenuViewModel from a provider to the
 * MenuViewModelProvider module's getMenuEvents. get fetches the view model and delegates to the
 * static proxyProvideStore, usable directly with ready values.
 */
package com.galmerex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreProvider implements Factory<MenuViewModel.MenuEvents> {

  private final MenuViewModelProvider moduleInstance;

  private final Provider<MenuViewModel> dependencyProvider;

  public StoreProvider(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MenuViewModel.MenuEvents get() {
    // Each call fetches the view model again and asks the module again.
    return proxyProvideStore(moduleInstance, dependencyProvider.get());
  }

  public static StoreProvider create(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    return new StoreProvider(moduleInstance, dependencyProvider);
  }

  public static MenuViewModel.MenuEvents proxyProvideStore(
      MenuViewModelProvider instance, MenuViewModel dependency) {
    // Preconditions.checkNotNull throws NullPointerException with this message if getMenuEvents
    // returns null, so null never leaves this method.
    return Preconditions.checkNotNull(
        instance.getMenuEvents(dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
