/*
 * Supplies the ViewModel from createCompetitionViewModel: each get() resolves a
 * CompetitionRepository through its provider, then the static provideViewModel passes it to the
 * module and checks the result for null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.CompetitionViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.feature.competition.activity.viewmodel.CompetitionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionViewModelFactory implements Factory<ViewModel> {
  private final CompetitionViewModelModule module;

  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public CompetitionViewModelFactory(CompetitionViewModelModule module,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.module = module;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  /**
   * Static equivalent of the constructor; the module and provider are stored as given, with no
   * null check here.
   */
  public static CompetitionViewModelFactory create(CompetitionViewModelModule module,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new CompetitionViewModelFactory(module, competitionRepositoryProvider);
  }

  public static ViewModel provideViewModel(CompetitionViewModelModule module,
      CompetitionRepository competitionRepository) {
    return Preconditions.checkNotNull(module.createCompetitionViewModel(competitionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // The repository is resolved before the module is called, so an exception from the provider
    // stops creation before the module runs.
    return provideViewModel(module, competitionRepositoryProvider.get());
  }
}
