/*
 * Combines a LauncherContentReactor and a LauncherRouter into a LauncherReactorGroup, resolving
 * both providers on each get() call. The other factories in this package produce exactly those two
 * types, so this factory consumes what they build.
 */
package com.galmerex.feature.launcher.activity.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherContentFactory implements Factory<LauncherReactorGroup> {
  private final Provider<LauncherContentReactor> reactorProvider;

  private final Provider<LauncherRouter> controllerProvider;

  public LauncherContentFactory(Provider<LauncherContentReactor> reactorProvider,
      Provider<LauncherRouter> controllerProvider) {
    this.reactorProvider = reactorProvider;
    this.controllerProvider = controllerProvider;
  }

  public static LauncherContentFactory create(Provider<LauncherContentReactor> reactorProvider,
      Provider<LauncherRouter> controllerProvider) {

    return new LauncherContentFactory(reactorProvider, controllerProvider);

  }

  @Override
  public LauncherReactorGroup get() {
    // The reactor is passed first and the router second. Each call yields a new group.
    return new LauncherReactorGroup(reactorProvider.get(), controllerProvider.get());
  }
}
