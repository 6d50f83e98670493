/*
 * Supplies a MenuViewModel.MenuDataSource by passing a MenuViewModel from a provider to the
 * MenuViewModelProvider module's getMenuDataSource. get fetches the view model and delegates to
 * the static proxyProvideRouter, usable directly with ready values.
 */
package com.galmerex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterProvider implements Factory<MenuViewModel.MenuDataSource> {

  private final MenuViewModelProvider moduleInstance;

  private final Provider<MenuViewModel> dependencyProvider;

  public RouterProvider(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MenuViewModel.MenuDataSource get() {
    // Each call fetches the view model again and asks the module again.
    return proxyProvideRouter(moduleInstance, dependencyProvider.get());
  }

  public static RouterProvider create(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    return new RouterProvider(moduleInstance, dependencyProvider);
  }

  public static MenuViewModel.MenuDataSource proxyProvideRouter(
      MenuViewModelProvider instance, MenuViewModel dependency) {
    // Preconditions.checkNotNull throws NullPointerException with this message if
    // getMenuDataSource returns null, so null never leaves this method.
    return Preconditions.checkNotNull(
        instance.getMenuDataSource(dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
