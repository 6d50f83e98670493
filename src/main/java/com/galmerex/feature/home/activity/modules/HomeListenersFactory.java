/*
 * A Dagger factory that builds a HomeEventDispatcher from two injected sets, one of
 * RefreshListener and one of Dismissable. Each get() resolves both set providers again and
 * constructs a new dispatcher, so this class caches no instance.
 */
package com.galmerex.feature.home.activity.modules;

import java.util.Set;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeListenersFactory implements Factory<HomeEventDispatcher> {
  private final Provider<Set<RefreshListener>> refreshListeners;

  private final Provider<Set<Dismissable>> dismissables;

  public HomeListenersFactory(Provider<Set<RefreshListener>> refreshListeners,
      Provider<Set<Dismissable>> dismissables) {
    this.refreshListeners = refreshListeners;
    this.dismissables = dismissables;
  }

  public static HomeListenersFactory create(Provider<Set<RefreshListener>> refreshListeners,
      Provider<Set<Dismissable>> dismissables) {
    return new HomeListenersFactory(refreshListeners, dismissables);
  }

  @Override
  public HomeEventDispatcher get() {
    // Refresh listeners are resolved before dismissables, matching the dispatcher constructor's
    // argument order.
    return new HomeEventDispatcher(refreshListeners.get(), dismissables.get());
  }
}
