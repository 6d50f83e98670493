/*
 * Supplies the list of TabsDecorator.Tab items that TutorialHelper.getItems builds for an
 * OnboardingFlow. The flow comes from viewProvider and is read once per get call, so the list
 * follows whichever flow the provider yields at that moment.
 */
package com.galmerex.feature.tutorials.activity;

import java.util.List;

import javax.inject.Provider;

import com.galmerex.features.components.tabs.decorator.TabsDecorator;
import com.galmerex.ui.view.model.OnboardingFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialActivityModuleProvideStagesFactory implements Factory<List<TabsDecorator.Tab>> {
  private final TutorialHelper module;

  private final Provider<OnboardingFlow> viewProvider;

  public TutorialActivityModuleProvideStagesFactory(TutorialHelper module,
      Provider<OnboardingFlow> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static TutorialActivityModuleProvideStagesFactory create(TutorialHelper module,
      Provider<OnboardingFlow> viewProvider) {
    return new TutorialActivityModuleProvideStagesFactory(module, viewProvider);
  }

  /**
   * A null list from the module raises a NullPointerException through checkNotNull. An empty list
   * is a valid result and passes through unchanged.
   */
  public static List<TabsDecorator.Tab> provideStages(TutorialHelper module, OnboardingFlow view) {
    List<TabsDecorator.Tab> provideStages = module.getItems(view);
    return Preconditions.checkNotNull(provideStages, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public List<TabsDecorator.Tab> get() {
    return provideStages(module, viewProvider.get());
  }


}
