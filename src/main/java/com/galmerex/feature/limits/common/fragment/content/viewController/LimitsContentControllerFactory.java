/*
 * Dagger factory that bundles the limits content view controller, its reactor and the base limits
 * controller into one ContentViewControllers. Because ViewControllerFactory and
 * LimitsContentReactorFactory in this package are themselves providers of the first two types,
 * they can back those fields. This factory forwards whatever its providers return and does no null
 * checks.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitsContentControllerFactory implements Factory<ContentViewControllers> {
  private final Provider<LimitsContentViewController> contentViewControllerProvider;

  private final Provider<LimitsContentReactor> reactorProvider;

  private final Provider<BaseLimitsViewController> baseControllerProvider;

  public LimitsContentControllerFactory(
      Provider<LimitsContentViewController> contentViewControllerProvider,
      Provider<LimitsContentReactor> reactorProvider,
      Provider<BaseLimitsViewController> baseControllerProvider
      ) {
    this.contentViewControllerProvider = contentViewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.baseControllerProvider = baseControllerProvider;
  }

  /**
   * Each call requests a value from all three providers in constructor order and wraps them in a
   * new ContentViewControllers.
   */
  @Override
  public ContentViewControllers get() {
    return new ContentViewControllers(
            contentViewControllerProvider.get(),
            reactorProvider.get(),
            baseControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same provider order.
   */
  public static LimitsContentControllerFactory create(
          Provider<LimitsContentViewController> contentViewControllerProvider,
          Provider<LimitsContentReactor> reactorProvider,
          Provider<BaseLimitsViewController> baseControllerProvider) {
    return new LimitsContentControllerFactory(
        contentViewControllerProvider,
        reactorProvider,
        baseControllerProvider);
  }
}
