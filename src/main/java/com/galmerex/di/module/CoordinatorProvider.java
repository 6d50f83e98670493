/*
 * Supplies a MenuViewModel.MenuCallbackHolder by asking the MenuViewModelProvider module's
 * getMenuCallbacks for it, given a MenuViewModel taken from a provider. get fetches the view model
 * and delegates to the static proxyProvideCoordinator, which can also be called directly with
 * ready values.
 */
package com.galmerex.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoordinatorProvider implements Factory<MenuViewModel.MenuCallbackHolder> {

  private final MenuViewModelProvider moduleInstance;

  private final Provider<MenuViewModel> dependencyProvider;

  public CoordinatorProvider(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    this.moduleInstance = moduleInstance;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MenuViewModel.MenuCallbackHolder get() {
    // The view model is fetched anew each call; any reuse depends on dependencyProvider.
    return proxyProvideCoordinator(moduleInstance, dependencyProvider.get());
  }

  public static CoordinatorProvider create(
      MenuViewModelProvider moduleInstance, Provider<MenuViewModel> dependencyProvider) {
    return new CoordinatorProvider(moduleInstance, dependencyProvider);
  }

  public static MenuViewModel.MenuCallbackHolder proxyProvideCoordinator(
      MenuViewModelProvider instance, MenuViewModel dependency) {
    // Preconditions.checkNotNull throws NullPointerException with this message if getMenuCallbacks
    // returns null, so a returned holder is never null.
    return Preconditions.checkNotNull(
        instance.getMenuCallbacks(dependency),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
