/*
 * Supplies the ViewModel from the module's createCompetitionPickerViewModel: get() pulls a
 * CompetitionRepository from the stored provider and hands it, with the module, to the static
 * provideViewModel, which calls the module and rejects a null result.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.CompetitionViewModelModule;
import com.galmerex.competition.picker.CompetitionRepository;
import androidx.lifecycle.ViewModel;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitionHeaderViewModelFactory implements Factory<ViewModel> {
  private final CompetitionViewModelModule module;

  /**
   * Queried on every get(), so whatever scoping this provider has decides whether the repository
   * instance is shared between ViewModels.
   */
  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public CompetitionHeaderViewModelFactory(CompetitionViewModelModule module,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.module = module;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  public static CompetitionHeaderViewModelFactory create(CompetitionViewModelModule module,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new CompetitionHeaderViewModelFactory(module, competitionRepositoryProvider);
  }

  public static ViewModel provideViewModel(CompetitionViewModelModule module,
      CompetitionRepository competitionRepository) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(module.createCompetitionPickerViewModel(competitionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, competitionRepositoryProvider.get());
  }
}
