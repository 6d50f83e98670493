/*
 * Builds an IndefinitePeriodViewController from two injected dependencies: a ScreenViewCreator and
 * an IndefinitePeriodContentComposite. The factory stores the providers instead of resolving them
 * when it is constructed. Each get() call therefore asks both providers for an instance and passes
 * the two results to the controller's constructor.
 */
package com.galmerex.selfExclusion.indefinite.factory;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController.IndefinitePeriodContentComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndefiniteViewControllerFactory implements Factory<IndefinitePeriodViewController> {
  private final Provider<ScreenViewCreator> dataSourceProvider;

  private final Provider<IndefinitePeriodContentComposite> viewControllerProvider;

  public IndefiniteViewControllerFactory(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<IndefinitePeriodContentComposite> viewControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public IndefinitePeriodViewController get() {
    // The creator goes first and the composite second, the same order the constructor declares.
    // Whether a repeated call gets fresh instances depends on how those two bindings are scoped.
    return new IndefinitePeriodViewController(dataSourceProvider.get(), viewControllerProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get().
   */
  public static IndefiniteViewControllerFactory create(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<IndefinitePeriodContentComposite> viewControllerProvider) {
    return new IndefiniteViewControllerFactory(dataSourceProvider, viewControllerProvider);
  }
}
