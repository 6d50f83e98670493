/*
 * Creates the ViewModel from the match module's createMatchDetailViewModel, using the
 * MatchDetailsRepository type from the playerevents package rather than the type of the same
 * simple name under matchDetails. Each get() resolves the repository from the provider and checks
 * the module's result for null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.MatchViewModelModule;
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository;
import androidx.lifecycle.ViewModel;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchEventsViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchDetailsRepository> matchDetailsRepositoryProvider;

  public MatchEventsViewModelFactory(MatchViewModelModule module,
      Provider<MatchDetailsRepository> matchDetailsRepositoryProvider) {
    this.module = module;
    this.matchDetailsRepositoryProvider = matchDetailsRepositoryProvider;
  }

  public static MatchEventsViewModelFactory create(MatchViewModelModule module,
      Provider<MatchDetailsRepository> matchDetailsRepositoryProvider) {
    return new MatchEventsViewModelFactory(module, matchDetailsRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule module,
      MatchDetailsRepository matchDetailsRepository) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createMatchDetailViewModel(matchDetailsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // No result is cached, so repeated get() calls invoke the module each time.
    return provideViewModel(module, matchDetailsRepositoryProvider.get());
  }
}
