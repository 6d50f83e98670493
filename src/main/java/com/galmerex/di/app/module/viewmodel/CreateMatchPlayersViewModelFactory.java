/*
 * Builds a ViewModel via MatchViewModelModule.createMatchPlayersViewModel from a
 * MatchDetailsRepository and an AnalyticsTracker. The factory stores the module and two providers.
 * get() resolves both and forwards them to the static provide(), which calls the module and throws
 * if it returns null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.analytics.event.AnalyticsTracker;
import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match players ViewModel from MatchViewModelModule using the details
 * repository and the analytics tracker. Nothing is cached between calls.
 */
public final class CreateMatchPlayersViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;
  private final Provider<MatchDetailsRepository> matchDetailsRepositoryProvider;
  /**
   * Both providers are kept unresolved; neither is touched until get() runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateMatchPlayersViewModelFactory(MatchViewModelModule module, Provider<MatchDetailsRepository> matchDetailsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.matchDetailsRepositoryProvider = matchDetailsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static CreateMatchPlayersViewModelFactory create(MatchViewModelModule module,
      Provider<MatchDetailsRepository> matchDetailsRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateMatchPlayersViewModelFactory(module, matchDetailsRepositoryProvider, analyticsTrackerProvider);
  }

  public static ViewModel provide(MatchViewModelModule module, MatchDetailsRepository matchDetailsRepository,
      AnalyticsTracker analyticsTracker) {
    ViewModel viewmodel = module.createMatchPlayersViewModel(matchDetailsRepository, analyticsTracker);
    // Converts a null module result into a NullPointerException with this message, so callers
    // never receive null.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Arguments are evaluated left to right, so the details repository is resolved before the
    // tracker, and an exception from either stops the module call.
    return provide(module, matchDetailsRepositoryProvider.get(), analyticsTrackerProvider.get());
  }
}
