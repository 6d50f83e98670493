/*
 * Constructs a GamingControlsViewController from a ViewProvider, a ToolbarComposite, a
 * FragmentContentRouterList and an ExclusionDecoratorGroup, each held behind its own provider.
 * Every get() call resolves the four providers in that order and passes them directly to the
 * controller's constructor, producing a new controller per call. The inputs and their order match
 * ContactSupportPresenterFactory.
 */
package com.galmerex.feature.gamingControls.activity;

import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamingControlsPresenterFactory implements Factory<GamingControlsViewController> {
  private final Provider<ViewProvider> contextProvider;

  private final Provider<ToolbarComposite> serviceProvider;

  private final Provider<FragmentContentRouterList> gatewayProvider;

  private final Provider<ExclusionDecoratorGroup> dataSourceProvider;

  public GamingControlsPresenterFactory(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> serviceProvider,
      Provider<FragmentContentRouterList> gatewayProvider,
      Provider<ExclusionDecoratorGroup> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.gatewayProvider = gatewayProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static GamingControlsPresenterFactory create(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> serviceProvider,
      Provider<FragmentContentRouterList> gatewayProvider,
      Provider<ExclusionDecoratorGroup> dataSourceProvider) {
    return new GamingControlsPresenterFactory(contextProvider, serviceProvider, gatewayProvider, dataSourceProvider);
  }

  @Override
  public GamingControlsViewController get() {
    // Each provider is asked exactly once per call, so a provider that creates new objects gives
    // each controller its own set of dependencies.
    return new GamingControlsViewController(contextProvider.get(), serviceProvider.get(), gatewayProvider.get(), dataSourceProvider.get());
  }
}
