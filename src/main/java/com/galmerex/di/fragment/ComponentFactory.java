/*
 * Builds a StartPlayingComponentGroup by pulling a decorator, a reactor binding and a router from
 * three injected providers and handing them to the group's constructor; create and the constructor
 * only store the providers.
 */
package com.galmerex.di.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentFactory implements Factory<StartPlayingComponentGroup> {
  private final Provider<StartPlayingDecorator> decorator;

  private final Provider<StartPlayingReactorBinding> reactorBinding;

  private final Provider<StartPlayingRouter> router;

  public ComponentFactory(
      Provider<StartPlayingDecorator> decorator,
      Provider<StartPlayingReactorBinding> reactorBinding,
      Provider<StartPlayingRouter> router) {
    this.decorator = decorator;
    this.reactorBinding = reactorBinding;
    this.router = router;
  }

  public static ComponentFactory create(
      Provider<StartPlayingDecorator> decorator,
      Provider<StartPlayingReactorBinding> reactorBinding,
      Provider<StartPlayingRouter> router) {
    return new ComponentFactory(decorator, reactorBinding, router);
  }

  @Override
  public StartPlayingComponentGroup get() {
    // Nothing is cached here: every get() asks all three providers again, in argument order from
    // decorator to router.
    return new StartPlayingComponentGroup(decorator.get(), reactorBinding.get(), router.get());
  }
}
