/*
 * A Dagger factory that assembles a HomeComposite from a NavDrawerDecorator, a MenuReactor and a
 * HomeRouter. Each get() pulls all three from their providers and builds a new composite, so
 * whether the parts are shared depends on how those providers are scoped.
 */
package com.galmerex.feature.home.activity.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompositeHomeFactory implements Factory<HomeComposite> {
  private final Provider<NavDrawerDecorator> stateProvider;

  private final Provider<MenuReactor> sourceProvider;

  private final Provider<HomeRouter> controllerProvider;

  public CompositeHomeFactory(Provider<NavDrawerDecorator> stateProvider,
      Provider<MenuReactor> sourceProvider, Provider<HomeRouter> controllerProvider) {
    this.stateProvider = stateProvider;
    this.sourceProvider = sourceProvider;
    this.controllerProvider = controllerProvider;
  }

  public static CompositeHomeFactory create(Provider<NavDrawerDecorator> stateProvider,
      Provider<MenuReactor> sourceProvider, Provider<HomeRouter> controllerProvider) {
    return new CompositeHomeFactory(stateProvider, sourceProvider, controllerProvider);
  }

  @Override
  public HomeComposite get() {
    // The argument order must match HomeComposite's constructor: decorator, reactor, router.
    return new HomeComposite(stateProvider.get(), sourceProvider.get(), controllerProvider.get());
  }
}
