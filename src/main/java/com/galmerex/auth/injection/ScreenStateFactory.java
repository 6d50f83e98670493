/*
 * Assembles a ToolbarComposite from a ToolbarDecorator, a ToolbarHomeReactor and a
 * BackPressReactor, the three types that ActivityPresenterFactory, DataPresenterFactory and
 * ScreenPresenterFactory produce. Providers are stored at construction and called only inside get.
 */
package com.galmerex.auth.injection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenStateFactory implements Factory<ToolbarComposite> {

  private final Provider<ToolbarDecorator> presenterProvider;

  private final Provider<ToolbarHomeReactor> stateProvider;

  private final Provider<BackPressReactor> interactorProvider;

  public ScreenStateFactory(
      Provider<ToolbarDecorator> presenterProvider,
      Provider<ToolbarHomeReactor> stateProvider,
      Provider<BackPressReactor> interactorProvider) {
    this.presenterProvider = presenterProvider;
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ToolbarComposite get() {
    // Each provider is called once per get, in decorator, home-reactor, back-press order, so the
    // composite receives fresh parts unless a provider itself caches.
    return new ToolbarComposite(
        presenterProvider.get(), stateProvider.get(), interactorProvider.get());
  }

  public static ScreenStateFactory create(
      Provider<ToolbarDecorator> presenterProvider,
      Provider<ToolbarHomeReactor> stateProvider,
      Provider<BackPressReactor> interactorProvider) {
    return new ScreenStateFactory(presenterProvider, stateProvider, interactorProvider);
  }
}
