/*
 * Creates a new NavigationReactor on each get call from a HomeViewModel.PageSelector and a
 * Listener of NewIntentCallback, both resolved from their providers inside get. The selector has
 * the type HomeTabSecondaryFactory yields, and the reactor built here is the second input
 * NavigationComposite takes.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NewIntentCallback;
import com.galmerex.feature.home.activity.viewmodel.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabsControllerFactory implements Factory<NavigationReactor> {
  private final Provider<HomeViewModel.PageSelector> tabSource;

  /**
   * Passed on as the reactor's second constructor argument, after the selector.
   */
  private final Provider<Listener<NewIntentCallback>> eventBus;

  public HomeTabsControllerFactory(Provider<HomeViewModel.PageSelector> tabSource,
      Provider<Listener<NewIntentCallback>> eventBus) {
    this.tabSource = tabSource;
    this.eventBus = eventBus;
  }

  @Override
  public NavigationReactor get() {
    return new NavigationReactor(tabSource.get(), eventBus.get());
  }

  public static HomeTabsControllerFactory create(Provider<HomeViewModel.PageSelector> tabSource,
      Provider<Listener<NewIntentCallback>> eventBus) {
    return new HomeTabsControllerFactory(tabSource, eventBus);
  }
}
