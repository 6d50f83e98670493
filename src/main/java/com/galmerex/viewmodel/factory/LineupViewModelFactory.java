/*
 * Produces a ViewModel for Dagger by fetching a MatchRepository, the one from
 * com.galmerex.match.di.component, and passing it to
 * MatchViewModelModule.createMatchHeadToHeadViewModel.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.match.di.component.MatchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lineup ViewModel from MatchViewModelModule, using MatchRepository.
 */
public final class LineupViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  /**
   * The import decides which MatchRepository type is meant; other factories in this package use
   * same-named types from other packages, so the import cannot be swapped freely.
   */
  private final Provider<MatchRepository> lineupRepositoryProvider;

  public LineupViewModelFactory(MatchViewModelModule module,
      Provider<MatchRepository> lineupRepositoryProvider) {
    this.module = module;
    this.lineupRepositoryProvider = lineupRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, lineupRepositoryProvider.get());
  }

  public static LineupViewModelFactory create(MatchViewModelModule module,
      Provider<MatchRepository> lineupRepositoryProvider) {
    return new LineupViewModelFactory(module, lineupRepositoryProvider);
  }

  public static ViewModel provideViewModel(MatchViewModelModule instance, MatchRepository lineupRepository) {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createMatchHeadToHeadViewModel(lineupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
