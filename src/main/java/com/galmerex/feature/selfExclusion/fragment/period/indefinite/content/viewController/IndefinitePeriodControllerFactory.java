/*
 * Builds an IndefinitePeriodContentComposite for Dagger from one decorator, one reactor and one
 * router, taken from its three providers. The providers are only stored when the factory is built,
 * so none of the three dependencies is resolved until get is called.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndefinitePeriodControllerFactory implements Factory<IndefinitePeriodContentComposite> {
  private final Provider<IndefinitePeriodContentDecorator> contentProvider;

  private final Provider<IndefinitePeriodContentReactor> reactorProvider;

  private final Provider<IndefinitePeriodRouter> dataProvider;

  public IndefinitePeriodControllerFactory(Provider<IndefinitePeriodContentDecorator> contentProvider,
      Provider<IndefinitePeriodContentReactor> reactorProvider,
      Provider<IndefinitePeriodRouter> dataProvider) {
    this.contentProvider = contentProvider;
    this.reactorProvider = reactorProvider;
    this.dataProvider = dataProvider;
  }

  public static IndefinitePeriodControllerFactory create(
      Provider<IndefinitePeriodContentDecorator> contentProvider,
      Provider<IndefinitePeriodContentReactor> reactorProvider,
      Provider<IndefinitePeriodRouter> dataProvider) {
    return new IndefinitePeriodControllerFactory(contentProvider, reactorProvider, dataProvider);
  }

  /**
   * Every call creates a new composite. The providers are queried left to right: decorator, then
   * reactor, then router. Whether the parts are shared between composites depends on how each
   * provider is bound.
   */
  @Override
  public IndefinitePeriodContentComposite get() {
    return new IndefinitePeriodContentComposite(contentProvider.get(), reactorProvider.get(), dataProvider.get());
  }
}
