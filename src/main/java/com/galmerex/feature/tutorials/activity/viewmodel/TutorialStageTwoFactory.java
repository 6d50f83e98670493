/*
 * Supplies the TutorialViewModel.Events that TutorialViewModelProvider.eventsOf takes from a
 * TutorialViewModel. activityProvider is queried only when get runs, once per call, so the events
 * object belongs to the view model returned at that moment.
 */
package com.galmerex.feature.tutorials.activity.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialStageTwoFactory implements Factory<TutorialViewModel.Events> {
  private final TutorialViewModelProvider module;

  private final Provider<TutorialViewModel> activityProvider;

  public TutorialStageTwoFactory(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static TutorialStageTwoFactory create(TutorialViewModelProvider module,
      Provider<TutorialViewModel> activityProvider) {
    return new TutorialStageTwoFactory(module, activityProvider);
  }

  /**
   * Delegates to eventsOf. checkNotNull rejects a null result with a NullPointerException carrying
   * this message.
   */
  public static TutorialViewModel.Events provideEvents(TutorialViewModelProvider module,
      TutorialViewModel activity) {
    TutorialViewModel.Events provideEvents = module.eventsOf(activity);
    return Preconditions.checkNotNull(provideEvents, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TutorialViewModel.Events get() {
    return provideEvents(module, activityProvider.get());
  }


}
