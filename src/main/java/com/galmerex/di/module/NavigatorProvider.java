/*
 * Supplies a MenuViewModel.MenuUpdater by passing a MenuViewModel from a provider to the
 * MenuViewModelProvider module's getMenuUpdater. get fetches the view model and delegates to the
 * static proxyProvideNavigator, usable directly with ready values.
 */
package com.galmerex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigatorProvider implements Factory<MenuViewModel.MenuUpdater> {

  private final MenuViewModelProvider moduleInstance;

  private final Provider<MenuViewModel> dependencyProvider;

  public NavigatorProvider(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MenuViewModel.MenuUpdater get() {
    // Each call fetches the view model again and asks the module again.
    return proxyProvideNavigator(moduleInstance, dependencyProvider.get());
  }

  public static NavigatorProvider create(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    return new NavigatorProvider(moduleInstance, dependencyProvider);
  }

  public static MenuViewModel.MenuUpdater proxyProvideNavigator(
      MenuViewModelProvider instance, MenuViewModel dependency) {
    // Preconditions.checkNotNull throws NullPointerException with this message if getMenuUpdater
    // returns null, so null never leaves this method.
    return Preconditions.checkNotNull(
        instance.getMenuUpdater(dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
