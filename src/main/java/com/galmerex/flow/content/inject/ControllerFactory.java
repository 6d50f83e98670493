package com.galmerex.flow.content.inject;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ContentViewController from one reactor and one router, each fetched from its provider on
 * every get().
 */
public final class ControllerFactory implements Factory<ContentViewController> {
  private final Provider<ContentReactor> reactor;

  private final Provider<ContentRouter> router;

  public ControllerFactory(Provider<ContentReactor> reactor, Provider<ContentRouter> router) {
    this.reactor = reactor;
    this.router = router;
  }

  public static ControllerFactory create(Provider<ContentReactor> reactor,
      Provider<ContentRouter> router) {
    return new ControllerFactory(reactor, router);
  }

  @Override
  public ContentViewController get() {
    return new ContentViewController(reactor.get(), router.get());
  }
}
