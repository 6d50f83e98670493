/*
 * Supplies the OnboardingFlow that TutorialHelper.getTutorialType reads from the TutorialActivity
 * given by activityProvider. An OnboardingFlow is what StageMapper switches on and what the stages
 * and view-model factories take as input.
 */
package com.galmerex.feature.tutorials.activity;

import javax.inject.Provider;

import com.galmerex.ui.view.model.OnboardingFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialActivityModuleProvideViewFactory implements Factory<OnboardingFlow> {
  private final TutorialHelper module;

  private final Provider<TutorialActivity> activityProvider;

  public TutorialActivityModuleProvideViewFactory(TutorialHelper module,
      Provider<TutorialActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TutorialActivityModuleProvideViewFactory create(TutorialHelper module,
      Provider<TutorialActivity> activityProvider) {
    return new TutorialActivityModuleProvideViewFactory(module, activityProvider);
  }

  /**
   * The activity is resolved only when get runs. checkNotNull turns a null flow into a
   * NullPointerException.
   */
  public static OnboardingFlow provideView(TutorialHelper module, TutorialActivity activity) {
    OnboardingFlow provideView = module.getTutorialType(activity);
    return Preconditions.checkNotNull(provideView, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OnboardingFlow get() {
    return provideView(module, activityProvider.get());
  }


}
