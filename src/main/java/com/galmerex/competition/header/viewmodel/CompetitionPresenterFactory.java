/*
 * Dagger factory producing a new CompetitionRepository on each get() around the SeasonRepository
 * supplied by its provider.
 */
package com.galmerex.competition.header.viewmodel;

import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitionPresenterFactory implements Factory<CompetitionRepository> {
  private final Provider<SeasonRepository> repository;

  public CompetitionPresenterFactory(Provider<SeasonRepository> repository) {
    this.repository = repository;
  }

  public static CompetitionPresenterFactory create(Provider<SeasonRepository> repository) {
    return new CompetitionPresenterFactory(repository);
  }

  @Override
  public CompetitionRepository get() {
    // SeasonRepository is fetched per call; whether the same instance is reused depends on that
    // provider's binding.
    return new CompetitionRepository(repository.get());
  }
}
