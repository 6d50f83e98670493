/*
 * Builds a ConfirmWithFingerprintPresenter for dependency injection from five providers: a
 * ViewProvider, a FragmentContentRouterList, an ExclusionDecoratorGroup, a
 * ForbiddenCountryRouterList and an InvocationDispatcher. The field names do not describe these
 * types, so go by each field's declared generic type when wiring or editing. Each get() resolves
 * all five providers in that order and constructs a new presenter.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.f.a.invocation.InvocationDispatcher;
import com.galmerex.feature.authorization.routing.ForbiddenCountryRouterList;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;

import dagger.internal.Factory;

public final class ConfirmWithFingerprintPresenterFactory implements Factory<ConfirmWithFingerprintPresenter> {
  private final Provider<ViewProvider> contextProvider;

  /**
   * This field holds the FragmentContentRouterList source, which becomes the presenter's second
   * constructor argument.
   */
  private final Provider<FragmentContentRouterList> repositoryProvider;

  private final Provider<ExclusionDecoratorGroup> serviceProvider;

  private final Provider<ForbiddenCountryRouterList> storageProvider;

  private final Provider<InvocationDispatcher> analyticsProvider;

  public ConfirmWithFingerprintPresenterFactory(Provider<ViewProvider> contextProvider,
      Provider<FragmentContentRouterList> repositoryProvider,
      Provider<ExclusionDecoratorGroup> serviceProvider,
      Provider<ForbiddenCountryRouterList> storageProvider,
      Provider<InvocationDispatcher> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ConfirmWithFingerprintPresenterFactory create(
      Provider<ViewProvider> contextProvider,
      Provider<FragmentContentRouterList> repositoryProvider,
      Provider<ExclusionDecoratorGroup> serviceProvider,
      Provider<ForbiddenCountryRouterList> storageProvider,
      Provider<InvocationDispatcher> analyticsProvider) {
    return new ConfirmWithFingerprintPresenterFactory(contextProvider, repositoryProvider, serviceProvider, storageProvider, analyticsProvider);
  }

  /**
   * Each provider is called once per get(), so the presenter receives whatever instance each
   * provider yields at that moment. The argument order must follow the presenter constructor.
   */
  @Override
  public ConfirmWithFingerprintPresenter get() {
    return new ConfirmWithFingerprintPresenter(contextProvider.get(), repositoryProvider.get(), serviceProvider.get(), storageProvider.get(), analyticsProvider.get());
  }
}
