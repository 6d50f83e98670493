/*
 * Dagger factory that combines an InfoContentDecorator, an InfoContentReactor and an
 * InfoContentRouter into one InfoContentComposite. Each part comes from its own provider, which
 * the sibling factories in this package can back, and all three are resolved afresh on every get()
 * call.
 */
package com.galmerex.feature.common.info.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoContentPresenterFactory implements Factory<InfoContentComposite> {
  private final Provider<InfoContentDecorator> decoratorProvider;

  private final Provider<InfoContentReactor> reactorProvider;

  private final Provider<InfoContentRouter> routerProvider;

  public InfoContentPresenterFactory(
      Provider<InfoContentDecorator> decoratorProvider,
      Provider<InfoContentReactor> reactorProvider,
      Provider<InfoContentRouter> routerProvider) {
    this.decoratorProvider = decoratorProvider;
    this.reactorProvider = reactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InfoContentComposite get() {
    // Order follows the InfoContentComposite constructor: decorator, reactor, then router.
    return new InfoContentComposite(
        decoratorProvider.get(), reactorProvider.get(), routerProvider.get());
  }

  public static InfoContentPresenterFactory create(
      Provider<InfoContentDecorator> decoratorProvider,
      Provider<InfoContentReactor> reactorProvider,
      Provider<InfoContentRouter> routerProvider) {
    return new InfoContentPresenterFactory(decoratorProvider, reactorProvider, routerProvider);
  }
}
