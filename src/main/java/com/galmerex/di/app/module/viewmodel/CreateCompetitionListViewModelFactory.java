/*
 * Supplies a ViewModel by handing a CompetitionRepository to
 * CompetitionViewModelModule.createCompetitionHeaderViewModel. The factory keeps the module and a
 * repository provider. get() resolves the repository from the provider and passes both to the
 * static provide(), which rejects a null result.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.CompetitionViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.competition.header.viewmodel.CompetitionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateCompetitionListViewModelFactory implements Factory<ViewModel> {
  private final CompetitionViewModelModule module;
  /**
   * Held unresolved, so building the factory does not fetch the repository; it is read once per
   * get().
   */
  private final Provider<CompetitionRepository> competitionRepositoryProvider;

  public CreateCompetitionListViewModelFactory(CompetitionViewModelModule module, Provider<CompetitionRepository> competitionRepositoryProvider) {
    this.module = module;
    this.competitionRepositoryProvider = competitionRepositoryProvider;
  }

  public static CreateCompetitionListViewModelFactory create(CompetitionViewModelModule module,
      Provider<CompetitionRepository> competitionRepositoryProvider) {
    return new CreateCompetitionListViewModelFactory(module, competitionRepositoryProvider);
  }

  public static ViewModel provide(CompetitionViewModelModule module, CompetitionRepository competitionRepository) {
    ViewModel viewmodel = module.createCompetitionHeaderViewModel(competitionRepository);
    // A null from the module becomes a NullPointerException with this message here, rather than
    // failing later in a caller.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    return provide(module, competitionRepositoryProvider.get());
  }
}
