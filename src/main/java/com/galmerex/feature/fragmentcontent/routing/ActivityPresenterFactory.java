/*
 * Wraps one FragmentContentRouter, taken from its provider on each get(), in a new
 * FragmentContentRouterList. create() only forwards to the constructor.
 */
package com.galmerex.feature.fragmentcontent.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityPresenterFactory implements Factory<FragmentContentRouterList> {
  private final Provider<FragmentContentRouter> router;

  public ActivityPresenterFactory(Provider<FragmentContentRouter> router) {
    this.router = router;
  }

  @Override
  public FragmentContentRouterList get() {
    // The router is resolved anew on every call, and nothing is cached here.
    return new FragmentContentRouterList(router.get());
  }

  public static ActivityPresenterFactory create(Provider<FragmentContentRouter> router) {
    return new ActivityPresenterFactory(router);
  }
}
