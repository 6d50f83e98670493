/*
 * Builds a ContentPresenter for the revoke screen from a ScreenViewCreator and a
 * RevokeContentComposite. Both are held as providers and resolved only when get() is called. Their
 * results go straight into the presenter's constructor.
 */
package com.galmerex.selfExclusion.revoke.factory;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController.RevokeContentComposite;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevokeViewControllerFactory implements Factory<ContentPresenter> {
  private final Provider<ScreenViewCreator> dataSourceProvider;

  private final Provider<RevokeContentComposite> viewControllerProvider;

  public RevokeViewControllerFactory(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<RevokeContentComposite> viewControllerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public ContentPresenter get() {
    // The creator is passed first and the composite second, matching the constructor. Each call
    // yields a new ContentPresenter.
    return new ContentPresenter(dataSourceProvider.get(), viewControllerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static RevokeViewControllerFactory create(
      Provider<ScreenViewCreator> dataSourceProvider,
      Provider<RevokeContentComposite> viewControllerProvider) {
    return new RevokeViewControllerFactory(dataSourceProvider, viewControllerProvider);
  }
}
