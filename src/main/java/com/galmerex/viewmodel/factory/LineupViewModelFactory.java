package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.screens.match.ui.lineup.data.LineupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the lineup ViewModel from MatchViewModelModule, using LineupRepository.
 */
public final class LineupViewModelFactory implements Factory<ViewModel> {
  private final MatchViewModelModule module;

  private final Provider<LineupRepository> lineupRepositoryProvider;

  public LineupViewModelFactory(MatchViewModelModule module,
      Provider<LineupRepository> lineupRepositoryProvider) {
    this.module = module;
    this.lineupRepositoryProvider = lineupRepositoryProvider;
  }

  @Override
  public ViewModel get() {
    // The repository is obtained from the provider each time a ViewModel is requested.
    return provideViewModel(module, lineupRepositoryProvider.get());
  }

  public static LineupViewModelFactory create(MatchViewModelModule module,
      Provider<LineupRepository> lineupRepositoryProvider) {
    return new LineupViewModelFactory(module, lineupRepositoryProvider);
  }

  /**
   * Fails with NullPointerException when the module returns null.
   */
  public static ViewModel provideViewModel(MatchViewModelModule instance, LineupRepository lineupRepository) {
    return Preconditions.checkNotNull(instance.provideLineupViewModel(lineupRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
