/*
 * Builds MessageBarDecorators by wrapping one MessageBarDecorator, the type
 * LifecycleOwnerPresenterFactory creates, in a new instance on each get().
 */
package com.galmerex.messages.decorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecyclePresenterFactory implements Factory<MessageBarDecorators> {
  private final Provider<MessageBarDecorator> dependencyProvider;

  public LifecyclePresenterFactory(Provider<MessageBarDecorator> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static LifecyclePresenterFactory create(
      Provider<MessageBarDecorator> dependencyProvider) {
    return new LifecyclePresenterFactory(dependencyProvider);
  }

  @Override
  public MessageBarDecorators get() {
    // The provider is asked for a decorator on every call, so returned instances share a decorator
    // only if that provider caches.
    return new MessageBarDecorators(dependencyProvider.get());
  }
}
