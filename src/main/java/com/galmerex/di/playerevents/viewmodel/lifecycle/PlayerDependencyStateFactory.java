/*
 * Wraps a LineupPitchView taken from its provider in a new LineupPitchDecorators on each get()
 * call. PlayerLifecycleFactory is a Factory for that same LineupPitchView type.
 */
package com.galmerex.di.playerevents.viewmodel.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerDependencyStateFactory implements Factory<LineupPitchDecorators> {
  private final Provider<LineupPitchView> dependencyProvider;

  public PlayerDependencyStateFactory(Provider<LineupPitchView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PlayerDependencyStateFactory create(Provider<LineupPitchView> dependencyProvider) {
    return new PlayerDependencyStateFactory(dependencyProvider);
  }

  @Override
  public LineupPitchDecorators get() {
    // The view is requested only here, so its creation waits until decorators are needed.
    return new LineupPitchDecorators(dependencyProvider.get());
  }
}
