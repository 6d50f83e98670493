/*
 * Supplies the TutorialViewModel.Closer that TutorialViewModelProvider.closerOf takes from a
 * TutorialViewModel. The view model is fetched from activityProvider inside get, each time, so the
 * closer belongs to the instance that provider returns then.
 */
package com.galmerex.feature.tutorials.activity.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialStageThreeFactory implements Factory<TutorialViewModel.Closer> {
  private final TutorialViewModelProvider module;

  private final Provider<TutorialViewModel> activityProvider;

  public TutorialStageThreeFactory(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TutorialStageThreeFactory create(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    return new TutorialStageThreeFactory(module, activityProvider);
  }

  /**
   * Delegates to closerOf. A null result throws a NullPointerException through checkNotNull, so
   * consumers never receive a null closer.
   */
  public static TutorialViewModel.Closer provideCloser(TutorialViewModelProvider module,
      TutorialViewModel activity) {
    TutorialViewModel.Closer provideCloser = module.closerOf(activity);
    return Preconditions.checkNotNull(provideCloser, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialViewModel.Closer get() {
    return provideCloser(module, activityProvider.get());
  }


}
