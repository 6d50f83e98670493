/*
 * Supplies the TutorialViewModel.Accessor that TutorialViewModelProvider.accessorOf takes from a
 * TutorialViewModel. The view model comes from activityProvider on every get call, so the accessor
 * belongs to whatever view model that provider returns. TutorialViewModelProviderFactory is one
 * factory that produces a TutorialViewModel.
 */
package com.galmerex.feature.tutorials.activity.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialStageOneFactory implements Factory<TutorialViewModel.Accessor> {
  private final TutorialViewModelProvider module;

  private final Provider<TutorialViewModel> activityProvider;

  public TutorialStageOneFactory(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TutorialStageOneFactory create(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    return new TutorialStageOneFactory(module, activityProvider);
  }

  /**
   * A null from accessorOf fails in checkNotNull with a NullPointerException instead of being
   * injected.
   */
  public static TutorialViewModel.Accessor provideAccessor(TutorialViewModelProvider module,
      TutorialViewModel activity) {
    TutorialViewModel.Accessor provideAccessor = module.accessorOf(activity);
    return Preconditions.checkNotNull(provideAccessor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialViewModel.Accessor get() {
    return provideAccessor(module, activityProvider.get());
  }


}
