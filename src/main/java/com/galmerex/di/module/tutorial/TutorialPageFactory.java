/*
 * Builds a MenuComponents from an OptionsMenuDecorator and a MenuItemReactor, the types that
 * TutorialPresenterFactory and TutorialStateFactory produce, pulling each from its provider on
 * every get.
 */
package com.galmerex.di.module.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialPageFactory implements Factory<MenuComponents> {

  private final Provider<OptionsMenuDecorator> presenterProvider;

  private final Provider<MenuItemReactor> stateProvider;

  public TutorialPageFactory(
      Provider<OptionsMenuDecorator> presenterProvider,
      Provider<MenuItemReactor> stateProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MenuComponents get() {
    // Decorator first, reactor second; nothing is cached, so each call yields new components
    // unless a provider reuses its value.
    return new MenuComponents(presenterProvider.get(), stateProvider.get());
  }

  public static TutorialPageFactory create(
      Provider<OptionsMenuDecorator> presenterProvider,
      Provider<MenuItemReactor> stateProvider) {
    return new TutorialPageFactory(presenterProvider, stateProvider);
  }
}
