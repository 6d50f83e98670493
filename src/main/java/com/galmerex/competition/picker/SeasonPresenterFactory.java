/*
 * Builds a new CompetitionRepository on every get(), passing it the SeasonRepository that the
 * injected provider returns at that moment.
 */
package com.galmerex.competition.picker;

import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonPresenterFactory implements Factory<CompetitionRepository> {
  private final Provider<SeasonRepository> seasonRepositoryProvider;

  public SeasonPresenterFactory(Provider<SeasonRepository> seasonRepositoryProvider) {
    this.seasonRepositoryProvider = seasonRepositoryProvider;
  }

  @Override
  public CompetitionRepository get() {
    // The constructor is called directly, so there is no module method and no null check in this
    // path.
    return new CompetitionRepository(seasonRepositoryProvider.get());
  }

  public static SeasonPresenterFactory create(
      Provider<SeasonRepository> seasonRepositoryProvider) {
    return new SeasonPresenterFactory(seasonRepositoryProvider);
  }
}
