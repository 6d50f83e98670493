/*
 * Wires the deposit content screen by building a DepositNewContentCoordinator from the decorator,
 * reactor and router types that the other three factories in this package produce. Whether those
 * parts are shared with other consumers depends on how their providers are bound, not on this
 * class.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositNewContentModelFactory implements Factory<DepositNewContentCoordinator> {
  private final Provider<DepositNewContentDecorator> contentControllerProvider;

  private final Provider<DepositNewContentReactor> reactorProvider;

  private final Provider<DepositNewContentRouter> fragmentControllerProvider;

  public DepositNewContentModelFactory(
      Provider<DepositNewContentDecorator> contentControllerProvider,
      Provider<DepositNewContentReactor> reactorProvider,
      Provider<DepositNewContentRouter> fragmentControllerProvider) {
    this.contentControllerProvider = contentControllerProvider;
    this.reactorProvider = reactorProvider;
    this.fragmentControllerProvider = fragmentControllerProvider;
  }

  @Override
  public DepositNewContentCoordinator get() {
    // The decorator is requested first, then the reactor, then the router. Each must be obtainable
    // at this point or the coordinator is not built.
    return new DepositNewContentCoordinator(contentControllerProvider.get(), reactorProvider.get(), fragmentControllerProvider.get());
  }

  /**
   * Static wrapper that stores the three providers without resolving them.
   */
  public static DepositNewContentModelFactory create(
      Provider<DepositNewContentDecorator> contentControllerProvider,
      Provider<DepositNewContentReactor> reactorProvider,
      Provider<DepositNewContentRouter> fragmentControllerProvider) {
    return new DepositNewContentModelFactory(contentControllerProvider, reactorProvider, fragmentControllerProvider);
  }
}
