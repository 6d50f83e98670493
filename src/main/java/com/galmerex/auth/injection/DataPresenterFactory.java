/*
 * Builds a ToolbarHomeReactor from a Listener of NavigationItemSelectedListener and a
 * ToolbarViewModel.NavigationHandler. The constructor only stores both providers; get pulls one
 * value from each.
 */
package com.galmerex.auth.injection;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigationItemSelectedListener;
import com.galmerex.toolbar.vm.ToolbarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataPresenterFactory implements Factory<ToolbarHomeReactor> {

  private final Provider<Listener<NavigationItemSelectedListener>> repositoryProvider;

  private final Provider<ToolbarViewModel.NavigationHandler> sessionProvider;

  public DataPresenterFactory(
      Provider<Listener<NavigationItemSelectedListener>> repositoryProvider,
      Provider<ToolbarViewModel.NavigationHandler> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ToolbarHomeReactor get() {
    // Listener goes first and handler second, matching the ToolbarHomeReactor constructor; every
    // call yields a new instance, since nothing is cached here.
    return new ToolbarHomeReactor(repositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers stay uncalled until get.
   */
  public static DataPresenterFactory create(
      Provider<Listener<NavigationItemSelectedListener>> repositoryProvider,
      Provider<ToolbarViewModel.NavigationHandler> sessionProvider) {
    return new DataPresenterFactory(repositoryProvider, sessionProvider);
  }
}
