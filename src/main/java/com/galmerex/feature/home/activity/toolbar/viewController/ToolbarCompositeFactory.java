/*
 * A Dagger factory that bundles a ToolbarDecorator, a HomeToolbarReactor and a ToolbarRouter into
 * a ToolbarComponentList. Each get() resolves all three providers and constructs a new list, so
 * whether the toolbar parts are shared depends on those providers.
 */
package com.galmerex.feature.home.activity.toolbar.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarCompositeFactory implements Factory<ToolbarComponentList> {
  private final Provider<ToolbarDecorator> stateProvider;

  private final Provider<HomeToolbarReactor> reactorProvider;

  private final Provider<ToolbarRouter> dialogProvider;

  public ToolbarCompositeFactory(Provider<ToolbarDecorator> stateProvider,
      Provider<HomeToolbarReactor> reactorProvider, Provider<ToolbarRouter> dialogProvider) {
    this.stateProvider = stateProvider;
    this.reactorProvider = reactorProvider;
    this.dialogProvider = dialogProvider;
  }

  public static ToolbarCompositeFactory create(Provider<ToolbarDecorator> stateProvider,
      Provider<HomeToolbarReactor> reactorProvider, Provider<ToolbarRouter> dialogProvider) {
    return new ToolbarCompositeFactory(stateProvider, reactorProvider, dialogProvider);
  }

  @Override
  public ToolbarComponentList get() {
    // The order decorator, reactor, router must stay aligned with the ToolbarComponentList
    // constructor.
    return new ToolbarComponentList(stateProvider.get(), reactorProvider.get(), dialogProvider.get());
  }
}
