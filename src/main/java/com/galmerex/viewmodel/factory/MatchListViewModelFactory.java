/*
 * Produces a ViewModel for Dagger by passing a MatchRepository, the com.galmerex.di.repository
 * type, to MatchViewModelModule.createStatisticsViewModel, through get() or the static
 * provideViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MatchListViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  /**
   * Resolved lazily: the repository is requested from this provider only when get() runs, and
   * again on each later call.
   */
  private final Provider<MatchRepository> matchRepositoryProvider;

  public MatchListViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.module = module;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, matchRepositoryProvider.get());
  }

  public static MatchListViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new MatchListViewModelFactory(module, matchRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchRepository matchRepository) {
    // A null from createStatisticsViewModel becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createStatisticsViewModel(matchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
