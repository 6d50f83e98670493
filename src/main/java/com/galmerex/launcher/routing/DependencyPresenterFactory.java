/*
 * Builds a RouterList by calling its constructor with one LauncherRouter, the type
 * ActivityPresenterFactory produces.
 */
package com.galmerex.launcher.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyPresenterFactory implements Factory<RouterList> {
  private final Provider<LauncherRouter> dependencyProvider;

  public DependencyPresenterFactory(Provider<LauncherRouter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DependencyPresenterFactory create(Provider<LauncherRouter> dependencyProvider) {
    return new DependencyPresenterFactory(dependencyProvider);
  }

  @Override
  public RouterList get() {
    // Each get() constructs a new RouterList and asks the provider for a LauncherRouter again.
    return new RouterList(dependencyProvider.get());
  }
}
