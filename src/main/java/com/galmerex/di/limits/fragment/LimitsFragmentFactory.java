/*
 * Dagger factory that builds a ContentController from a ScreenViewCreator and a
 * ContentViewControllers, resolving both providers on every get(). A new controller results each
 * time; its two dependencies may still be shared if their providers are scoped.
 */
package com.galmerex.di.limits.fragment;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.feature.limits.common.fragment.content.viewController.ContentViewControllers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LimitsFragmentFactory implements Factory<ContentController> {
  private final Provider<ScreenViewCreator> configProvider;

  private final Provider<ContentViewControllers> controllerProvider;

  public LimitsFragmentFactory(Provider<ScreenViewCreator> configProvider,
      Provider<ContentViewControllers> controllerProvider) {
    this.configProvider = configProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ContentController get() {
    // The screen creator resolves and is passed before the view controllers.
    return new ContentController(configProvider.get(), controllerProvider.get());
  }

  public static LimitsFragmentFactory create(Provider<ScreenViewCreator> configProvider,
      Provider<ContentViewControllers> controllerProvider) {
    return new LimitsFragmentFactory(configProvider, controllerProvider);
  }
}
