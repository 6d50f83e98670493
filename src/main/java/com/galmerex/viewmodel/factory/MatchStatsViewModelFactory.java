package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.screens.match.ui.stats.MatchStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match stats ViewModel from MatchViewModelModule, using MatchStatsRepository.
 */
public final class MatchStatsViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<MatchStatsRepository> matchStatsRepositoryProvider;

  public MatchStatsViewModelFactory(MatchViewModelModule module,
      Provider<MatchStatsRepository> matchStatsRepositoryProvider) {
    this.module = module;
    this.matchStatsRepositoryProvider = matchStatsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is resolved lazily on every get(), so binding errors appear at request time.
    return provideViewModel(module, matchStatsRepositoryProvider.get());
  }

  public static MatchStatsViewModelFactory create(MatchViewModelModule module,
      Provider<MatchStatsRepository> matchStatsRepositoryProvider) {
    return new MatchStatsViewModelFactory(module, matchStatsRepositoryProvider);
  }

  /**
   * The module's result must be non-null; otherwise NullPointerException is thrown.
   */
  public static ViewModel provideViewModel(MatchViewModelModule instance,
      MatchStatsRepository matchStatsRepository) {
    return Preconditions.checkNotNull(instance.provideMatchStatsViewModel(matchStatsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
