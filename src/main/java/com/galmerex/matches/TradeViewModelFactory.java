/*
 * Dagger factory producing a SeasonMatchesRepository from MatchQueries and a SeasonRepository.
 * Each get() resolves both providers, the queries first, and constructs a new repository. The
 * factory holds only the providers and caches nothing between calls, so any sharing comes from the
 * providers themselves.
 */
package com.galmerex.matches;

import com.galmerex.data.firebase.accounts.MatchQueries;
import com.galmerex.data.local.SeasonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeViewModelFactory implements Factory<SeasonMatchesRepository> {
  private final Provider<MatchQueries> matchQueriesProvider;

  private final Provider<SeasonRepository> seasonRepositoryProvider;

  public TradeViewModelFactory(Provider<MatchQueries> provider, Provider<SeasonRepository> provider2) {
    this.matchQueriesProvider = provider;
    this.seasonRepositoryProvider = provider2;
  }

  public static TradeViewModelFactory create(Provider<MatchQueries> provider, Provider<SeasonRepository> provider2) {
    return new TradeViewModelFactory(provider, provider2);
  }

  @Override
  public SeasonMatchesRepository get() {
    return new SeasonMatchesRepository(this.matchQueriesProvider.get(), this.seasonRepositoryProvider.get());
  }
}
