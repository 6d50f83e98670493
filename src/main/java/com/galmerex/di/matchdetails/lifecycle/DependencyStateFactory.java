/*
 * Builds a HeadToHeadDecorators around a HeadToHeadDecorator taken from the injected provider.
 * Each get() call creates a new wrapper and asks the provider once.
 */
package com.galmerex.di.matchdetails.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependencyStateFactory implements Factory<HeadToHeadDecorators> {
  private final Provider<HeadToHeadDecorator> dependencyProvider;

  public DependencyStateFactory(Provider<HeadToHeadDecorator> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DependencyStateFactory create(Provider<HeadToHeadDecorator> dependencyProvider) {
    return new DependencyStateFactory(dependencyProvider);
  }

  @Override
  public HeadToHeadDecorators get() {
    // The provider is read here rather than in the constructor, so the decorator is resolved only
    // when a wrapper is requested.
    return new HeadToHeadDecorators(dependencyProvider.get());
  }
}
