/*
 * Wraps a ViewLifecycleDecorator in a new ViewDecoratorList on every get() call. The decorator is
 * requested from the held provider at that moment rather than when the factory is constructed.
 */
package com.galmerex.feature.competition.activity.decorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StateFactory implements Factory<ViewDecoratorList> {
  private final Provider<ViewLifecycleDecorator> sourceProvider;

  public StateFactory(Provider<ViewLifecycleDecorator> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static StateFactory create(Provider<ViewLifecycleDecorator> sourceProvider) {
    return new StateFactory(sourceProvider);
  }

  @Override
  public ViewDecoratorList get() {
    return new ViewDecoratorList(sourceProvider.get());
  }
}
