/*
 * Builds a new TutorialController on each get call from a ViewProvider, a TutorialComponents and a
 * TabsDecoratorChain, taken from the three stored providers at that moment. Construction only
 * stores the providers, so nothing is resolved until the first get.
 */
package com.galmerex.feature.tutorials.activity;

import javax.inject.Provider;

import com.galmerex.ui.ViewProvider;
import com.galmerex.feature.tutorials.activity.factory.TutorialComponents;
import com.galmerex.features.components.tabs.decorator.TabsDecoratorChain;

import dagger.internal.Factory;

public final class TutorialViewModelFactory implements Factory<TutorialController> {
  private final Provider<ViewProvider> repositoryProvider;

  private final Provider<TutorialComponents> stepProvider;

  private final Provider<TabsDecoratorChain> analyticsProvider;

  public TutorialViewModelFactory(Provider<ViewProvider> repositoryProvider,
      Provider<TutorialComponents> stepProvider,
      Provider<TabsDecoratorChain> analyticsProvider) {

    this.repositoryProvider = repositoryProvider;
    this.stepProvider = stepProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static TutorialViewModelFactory create(
      Provider<ViewProvider> repositoryProvider,
      Provider<TutorialComponents> stepProvider,
      Provider<TabsDecoratorChain> analyticsProvider) {

    return new TutorialViewModelFactory(repositoryProvider, stepProvider, analyticsProvider);
  }

  @Override
  public TutorialController get() {
    // The order matches the controller constructor: view provider, tutorial components, decorator
    // chain. stepProvider yields the TutorialComponents and analyticsProvider the
    // TabsDecoratorChain, whatever their names suggest.
    return new TutorialController(repositoryProvider.get(), stepProvider.get(), analyticsProvider.get());
  }
}
