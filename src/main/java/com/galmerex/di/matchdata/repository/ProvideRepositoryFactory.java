/*
 * Exposes a HeadToHeadContentViewModel.StatisticsSource to Dagger by asking the module's getData
 * for it. getData is given the view model drawn from the repository provider on each get() call.
 * The static provideRepository does the work, so it can also be called directly.
 */
package com.galmerex.di.matchdata.repository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRepositoryFactory implements Factory<HeadToHeadContentViewModel.StatisticsSource> {
  private final MatchDetailsViewModelProvider module;

  private final Provider<HeadToHeadContentViewModel> repository;

  public ProvideRepositoryFactory(MatchDetailsViewModelProvider module,
      Provider<HeadToHeadContentViewModel> repository) {
    this.module = module;
    this.repository = repository;
  }

  @Override
  public HeadToHeadContentViewModel.StatisticsSource get() {
    return provideRepository(module, repository.get());
  }

  public static ProvideRepositoryFactory create(MatchDetailsViewModelProvider module,
      Provider<HeadToHeadContentViewModel> repository) {
    return new ProvideRepositoryFactory(module, repository);
  }

  public static HeadToHeadContentViewModel.StatisticsSource provideRepository(MatchDetailsViewModelProvider module,
      HeadToHeadContentViewModel repository) {
    // Whatever getData returns for the view model is passed through unchanged once it is checked
    // for null. A null source becomes a NullPointerException with the message below.
    HeadToHeadContentViewModel.StatisticsSource source = module.getData(repository);
    Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
