/*
 * Produces a ViewModel for Dagger by fetching a MatchRepository of the com.galmerex.di.repository
 * type and passing it to MatchViewModelModule.createMatchTimelineViewModel; get() re-queries the
 * provider on every call.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no state beyond the module and one provider, so repeated get() calls differ only in what
 * the provider returns.
 */
public final class MatchCalendarViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchRepository> matchRepositoryProvider;

  public MatchCalendarViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, matchRepositoryProvider.get());
  }

  public static MatchCalendarViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new MatchCalendarViewModelFactory(module, matchRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchRepository matchRepository) {
    // A null from createMatchTimelineViewModel throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMatchTimelineViewModel(matchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
