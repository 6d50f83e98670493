/*
 * Wraps a ToolbarContentRouter, taken from its provider on each get(), in a new
 * ToolbarContentRouterList. create() simply forwards to the constructor.
 */
package com.galmerex.feature.toolbarcontent.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentViewModelFactory implements Factory<ToolbarContentRouterList> {
  private final Provider<ToolbarContentRouter> router;

  public FragmentViewModelFactory(Provider<ToolbarContentRouter> router) {
    this.router = router;
  }

  @Override
  public ToolbarContentRouterList get() {
    // Each call builds a new list around whatever router the provider returns at that moment.
    return new ToolbarContentRouterList(router.get());
  }

  public static FragmentViewModelFactory create(Provider<ToolbarContentRouter> router) {
    return new FragmentViewModelFactory(router);
  }
}
