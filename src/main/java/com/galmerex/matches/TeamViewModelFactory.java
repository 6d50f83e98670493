/*
 * Dagger factory producing a MatchPriceProvider from a MatchDataSource and SuspensionMessages.
 * Each get() resolves both providers, the data source first, and constructs a new
 * MatchPriceProvider. The factory keeps no instance between calls, so any sharing comes from the
 * providers themselves.
 */
package com.galmerex.matches;

import com.galmerex.di.trading.SuspensionMessages;
import com.galmerex.match.detail.data.MatchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModelFactory implements Factory<MatchPriceProvider> {
  private final Provider<MatchDataSource> matchDataSourceProvider;

  private final Provider<SuspensionMessages> suspensionMessagesProvider;

  public TeamViewModelFactory(Provider<MatchDataSource> provider, Provider<SuspensionMessages> provider2) {
    this.matchDataSourceProvider = provider;
    this.suspensionMessagesProvider = provider2;
  }

  public static TeamViewModelFactory create(Provider<MatchDataSource> provider, Provider<SuspensionMessages> provider2) {
    return new TeamViewModelFactory(provider, provider2);
  }

  @Override
  public MatchPriceProvider get() {
    return new MatchPriceProvider(this.matchDataSourceProvider.get(), this.suspensionMessagesProvider.get());
  }
}
