/*
 * Produces a ViewModel for Dagger by passing a MatchRepository, here the
 * com.galmerex.di.matchdata.repository type, to MatchViewModelModule.createMatchOddsViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.matchdata.repository.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the match stats ViewModel from MatchViewModelModule, using MatchRepository.
 */
public final class MatchStatsViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  /**
   * The provider's type parameter must stay the matchdata MatchRepository, since that is the type
   * provideViewModel accepts and forwards.
   */
  private final Provider<MatchRepository> matchStatsRepositoryProvider;

  public MatchStatsViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> matchStatsRepositoryProvider) {
    this.module = module;
    this.matchStatsRepositoryProvider = matchStatsRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // Resolves the provider on every call, then delegates to the static method.
    return provideViewModel(module, matchStatsRepositoryProvider.get());
  }

  public static MatchStatsViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> matchStatsRepositoryProvider) {
    return new MatchStatsViewModelFactory(module, matchStatsRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance,
      MatchRepository matchStatsRepository) {
    // A null from createMatchOddsViewModel raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMatchOddsViewModel(matchStatsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
