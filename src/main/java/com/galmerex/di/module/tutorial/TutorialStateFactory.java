/*
 * Builds a MenuItemReactor from a Listener of NavigationItemSelectedListener and
 * MenuViewModel.MenuEvents, the type StoreProvider supplies. The constructor only stores both
 * providers; get pulls one value from each.
 */
package com.galmerex.di.module.tutorial;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigationItemSelectedListener;
import com.galmerex.di.module.MenuViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialStateFactory implements Factory<MenuItemReactor> {

  private final Provider<Listener<NavigationItemSelectedListener>> repositoryProvider;

  private final Provider<MenuViewModel.MenuEvents> sessionProvider;

  public TutorialStateFactory(
      Provider<Listener<NavigationItemSelectedListener>> repositoryProvider,
      Provider<MenuViewModel.MenuEvents> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MenuItemReactor get() {
    // Listener first, events second; every call makes a new MenuItemReactor, since this class
    // keeps no instance.
    return new MenuItemReactor(repositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers stay uncalled until get.
   */
  public static TutorialStateFactory create(
      Provider<Listener<NavigationItemSelectedListener>> repositoryProvider,
      Provider<MenuViewModel.MenuEvents> sessionProvider) {
    return new TutorialStateFactory(repositoryProvider, sessionProvider);
  }
}
