/*
 * Creates a KnowledgeBaseController from four providers: a ViewProvider, a ToolbarComposite, a
 * FragmentContentRouterList and an ExclusionDecoratorGroup. get() fetches them in that order each
 * time it is called. Each field pairs with a constructor parameter by its declared type, so follow
 * the types when changing how arguments are wired.
 */
package com.galmerex.feature.knowledgeBase.activity;

import com.galmerex.ui.ViewProvider;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseActivityFactory implements Factory<KnowledgeBaseController> {
  private final Provider<ViewProvider> repositoryProvider;

  private final Provider<ToolbarComposite> interactorProvider;

  private final Provider<FragmentContentRouterList> analyticsProvider;

  private final Provider<ExclusionDecoratorGroup> stateProvider;

  public KnowledgeBaseActivityFactory(Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> interactorProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> stateProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
  }

  public static KnowledgeBaseActivityFactory create(
      Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> interactorProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> stateProvider) {

    return new KnowledgeBaseActivityFactory(repositoryProvider, interactorProvider, analyticsProvider, stateProvider);

  }

  @Override
  public KnowledgeBaseController get() {
    // The arguments go in the order view provider, toolbar, router list, exclusion group, and this
    // order must match the controller's constructor. No instance is reused between calls.
    return new KnowledgeBaseController(repositoryProvider.get(), interactorProvider.get(), analyticsProvider.get(), stateProvider.get());
  }
}
