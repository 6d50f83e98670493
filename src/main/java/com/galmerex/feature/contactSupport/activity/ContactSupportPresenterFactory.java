/*
 * Constructs a ContactSupportViewController from a ViewProvider, a ToolbarComposite, a
 * FragmentContentRouterList and an ExclusionDecoratorGroup, each held behind its own provider.
 * Every get() call resolves all four providers and passes the results straight to the controller's
 * constructor, so a new controller is built per call. GamingControlsPresenterFactory takes exactly
 * these four dependency types in the same order.
 */
package com.galmerex.feature.contactSupport.activity;

import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactSupportPresenterFactory implements Factory<ContactSupportViewController> {
  private final Provider<ViewProvider> contextProvider;

  private final Provider<ToolbarComposite> serviceProvider;

  private final Provider<FragmentContentRouterList> gatewayProvider;

  private final Provider<ExclusionDecoratorGroup> dataSourceProvider;

  public ContactSupportPresenterFactory(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> serviceProvider,
      Provider<FragmentContentRouterList> gatewayProvider,
      Provider<ExclusionDecoratorGroup> dataSourceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.gatewayProvider = gatewayProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static ContactSupportPresenterFactory create(Provider<ViewProvider> contextProvider,
      Provider<ToolbarComposite> serviceProvider,
      Provider<FragmentContentRouterList> gatewayProvider,
      Provider<ExclusionDecoratorGroup> dataSourceProvider) {
    return new ContactSupportPresenterFactory(contextProvider, serviceProvider, gatewayProvider, dataSourceProvider);
  }

  @Override
  public ContactSupportViewController get() {
    // Providers are queried once per call, so a provider that creates new objects gives each
    // controller its own set of dependencies.
    return new ContactSupportViewController(contextProvider.get(), serviceProvider.get(), gatewayProvider.get(), dataSourceProvider.get());
  }
}
