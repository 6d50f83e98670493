package com.galmerex.feature.limits.common.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Bundles the content view controller, reactor and base controller into one
 * ContentViewControllers.
 */
public final class LimitsContentControllerFactory implements Factory<ContentViewControllers> {
  private final Provider<LimitsContentViewController> contentViewControllerProvider;

  private final Provider<LimitsContentReactor> reactorProvider;

  /**
   * Despite its name, this field supplies a BaseLimitsViewController.
   */
  private final Provider<BaseLimitsViewController> interactorProvider;

  public LimitsContentControllerFactory(
      Provider<LimitsContentViewController> contentViewControllerProvider,
      Provider<LimitsContentReactor> reactorProvider,
      Provider<BaseLimitsViewController> interactorProvider
      ) {
    this.contentViewControllerProvider = contentViewControllerProvider;
    this.reactorProvider = reactorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContentViewControllers get() {
    // Each get() resolves all three providers, so unscoped bindings produce new parts every time.
    return new ContentViewControllers(
            contentViewControllerProvider.get(),
            reactorProvider.get(),
            interactorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built until get() is called.
   */
  public static LimitsContentControllerFactory create(
          Provider<LimitsContentViewController> contentViewControllerProvider,
          Provider<LimitsContentReactor> reactorProvider,
          Provider<BaseLimitsViewController> interactorProvider) {
    return new LimitsContentControllerFactory(
        contentViewControllerProvider,
        reactorProvider,
        interactorProvider);
  }
}
