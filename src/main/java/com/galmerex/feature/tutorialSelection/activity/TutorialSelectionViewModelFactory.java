/*
 * Builds a new TutorialSelectionViewController on each get call from four providers: a
 * ViewProvider, a ToolbarComposite, a FragmentContentRouterList and an ExclusionDecoratorGroup.
 * These are the same four dependency types the transactions filter controller factory uses. Values
 * are pulled only when get runs, never at construction.
 */
package com.galmerex.feature.tutorialSelection.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.auth.injection.ToolbarComposite;
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup;
import com.galmerex.feature.fragmentcontent.routing.FragmentContentRouterList;

import dagger.internal.Factory;

public final class TutorialSelectionViewModelFactory implements Factory<TutorialSelectionViewController> {
  private final Provider<ViewProvider> repositoryProvider;

  private final Provider<ToolbarComposite> stepProvider;

  private final Provider<FragmentContentRouterList> analyticsProvider;

  private final Provider<ExclusionDecoratorGroup> resourceProvider;

  public TutorialSelectionViewModelFactory(Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> stepProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> resourceProvider) {

    this.repositoryProvider = repositoryProvider;
    this.stepProvider = stepProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  public static TutorialSelectionViewModelFactory create(
      Provider<ViewProvider> repositoryProvider,
      Provider<ToolbarComposite> stepProvider,
      Provider<FragmentContentRouterList> analyticsProvider,
      Provider<ExclusionDecoratorGroup> resourceProvider) {

    return new TutorialSelectionViewModelFactory(repositoryProvider, stepProvider,
        analyticsProvider, resourceProvider);
  }

  @Override
  public TutorialSelectionViewController get() {
    // Passes the provider values in the order repository, step, analytics, resource. Go by each
    // field's Provider type when rewiring, not its name: stepProvider yields the ToolbarComposite
    // and resourceProvider the ExclusionDecoratorGroup. Every call returns a separate controller.
    return new TutorialSelectionViewController(repositoryProvider.get(), stepProvider.get(), analyticsProvider.get(), resourceProvider.get());
  }
}
