/*
 * A Dagger factory for HomeToolbarReactor that combines the lifecycle owner, a Listener for
 * NavigationItemSelectedListener, a Listener for NavigateUpListener and the view model's
 * HomeActions. Nothing is resolved when the factory is created. Every get() pulls each of the four
 * dependencies from its provider and builds a new reactor, so this class never shares a reactor
 * between calls.
 */
package com.galmerex.feature.home.activity.toolbar.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigateUpListener;
import com.galmerex.ui.dispatch.NavigationItemSelectedListener;
import com.galmerex.feature.home.activity.modules.HomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeToolbarReactorFactory implements Factory<HomeToolbarReactor> {
  private final Provider<LifecycleOwner> owner;

  private final Provider<Listener<NavigationItemSelectedListener>> itemsProvider;

  /**
   * Supplies the navigate-up Listener, which is the reactor's third constructor argument.
   */
  private final Provider<Listener<NavigateUpListener>> stateProvider;

  /**
   * Supplies the HomeActions, which is handed to the reactor last.
   */
  private final Provider<HomeViewModel.HomeActions> controllerProvider;

  public HomeToolbarReactorFactory(Provider<LifecycleOwner> owner,
      Provider<Listener<NavigationItemSelectedListener>> itemsProvider,
      Provider<Listener<NavigateUpListener>> stateProvider,
      Provider<HomeViewModel.HomeActions> controllerProvider) {
    this.owner = owner;
    this.itemsProvider = itemsProvider;
    this.stateProvider = stateProvider;
    this.controllerProvider = controllerProvider;
  }

  public static HomeToolbarReactorFactory create(Provider<LifecycleOwner> owner,
      Provider<Listener<NavigationItemSelectedListener>> itemsProvider,
      Provider<Listener<NavigateUpListener>> stateProvider,
      Provider<HomeViewModel.HomeActions> controllerProvider) {
    return new HomeToolbarReactorFactory(owner, itemsProvider, stateProvider, controllerProvider);
  }

  @Override
  public HomeToolbarReactor get() {
    // Resolution follows the constructor's parameter order: owner, item-selected listener,
    // navigate-up listener, actions.
    return new HomeToolbarReactor(owner.get(), itemsProvider.get(), stateProvider.get(), controllerProvider.get());
  }
}
