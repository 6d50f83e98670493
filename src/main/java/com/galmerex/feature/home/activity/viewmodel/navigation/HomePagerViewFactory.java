/*
 * Combines a BottomNavigationDecorator and a NavigationReactor into a new NavigationComposite on
 * each get call. The two inputs have the types built by HomePagerAdapterFactory and
 * HomeTabsControllerFactory, so this factory is their point of joining.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePagerViewFactory implements Factory<NavigationComposite> {
  private final Provider<BottomNavigationDecorator> adapter;

  private final Provider<NavigationReactor> controller;

  public HomePagerViewFactory(Provider<BottomNavigationDecorator> adapter,
      Provider<NavigationReactor> controller) {
    this.adapter = adapter;
    this.controller = controller;
  }

  @Override
  public NavigationComposite get() {
    return new NavigationComposite(adapter.get(), controller.get());
  }

  public static HomePagerViewFactory create(Provider<BottomNavigationDecorator> adapter,
      Provider<NavigationReactor> controller) {
    return new HomePagerViewFactory(adapter, controller);
  }
}
