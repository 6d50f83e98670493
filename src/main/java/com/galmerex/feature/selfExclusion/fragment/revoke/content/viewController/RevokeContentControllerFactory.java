/*
 * Assembles a RevokeContentComposite for Dagger from a decorator, a reactor and a router. Each
 * part is pulled from its provider only when get is invoked, so constructing the factory resolves
 * nothing.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeContentControllerFactory implements Factory<RevokeContentComposite> {
  private final Provider<RevokeContentDecorator> contentProvider;

  private final Provider<RevokeContentReactor> reactorProvider;

  private final Provider<RevokeContentRouter> viewProvider;

  public RevokeContentControllerFactory(Provider<RevokeContentDecorator> contentProvider,
      Provider<RevokeContentReactor> reactorProvider, Provider<RevokeContentRouter> viewProvider) {
    this.contentProvider = contentProvider;
    this.reactorProvider = reactorProvider;
    this.viewProvider = viewProvider;
  }

  public static RevokeContentControllerFactory create(
      Provider<RevokeContentDecorator> contentProvider,
      Provider<RevokeContentReactor> reactorProvider, Provider<RevokeContentRouter> viewProvider) {
    return new RevokeContentControllerFactory(contentProvider, reactorProvider, viewProvider);
  }

  /**
   * Each call yields a new composite. Java evaluates the arguments left to right, so the decorator
   * provider runs before the reactor provider, and the reactor provider before the router
   * provider.
   */
  @Override
  public RevokeContentComposite get() {
    return new RevokeContentComposite(contentProvider.get(), reactorProvider.get(), viewProvider.get());
  }
}
